/*
 * Registers the /itempurge command tree with now, status and set subcommands when the command
 * registration event fires. now and set are gated by canUse; status has no requirement. Each
 * subcommand calls static methods on ItemPurge, so it shares that class's tick counter and
 * interval with the automatic purge.
 */
package com.example.itempurge;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = ItemPurge.MOD_ID)
public class ItemPurgeEvents {

    // 单机服默认放行；联机服需要管理员权限（>=2）
    private static boolean canUse(CommandSourceStack src) {
        // A singleplayer server lets any source use the command, whatever its permission level.
        if (src.getServer().isSingleplayer()) return true;
        // Otherwise the source needs permission level 2 or higher.
        return src.hasPermission(2);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("itempurge")
                        .then(Commands.literal("now")
                                .requires(ItemPurgeEvents::canUse)
                                .executes(ctx -> {
                                    // A manual purge leaves the tick counter alone, so the
                                    // automatic schedule continues unchanged.
                                    int removed = ItemPurge.purgeAllStatic(ctx.getSource().getServer());
                                    ctx.getSource().sendSuccess(() -> Component.literal("[ItemPurge] Removed " + removed + " items."), false);
                                    // The command result is the removal count, which can be 0.
                                    return removed;
                                })
                        )
                        .then(Commands.literal("status")
                                .executes(ctx -> {
                                    // Integer division truncates, so 1199 ticks left shows 59s and
                                    // 19 ticks left shows 0s.
                                    int left = ItemPurge.getTicksLeft() / 20;
                                    int every = ItemPurge.getIntervalSeconds();
                                    ctx.getSource().sendSuccess(() ->
                                                    Component.literal("[ItemPurge] Next purge in " + left + "s (every " + every + "s)."),
                                            false);
                                    return 1;
                                })
                        )
                        .then(Commands.literal("set")
                                .requires(ItemPurgeEvents::canUse)
                                .then(Commands.argument("seconds", IntegerArgumentType.integer(5, 600))
                                        .executes(ctx -> {
                                            int sec = IntegerArgumentType.getInteger(ctx, "seconds");
                                            // This also resets the countdown, so the next
                                            // automatic purge is a full new interval away.
                                            ItemPurge.setIntervalSeconds(sec);
                                            ctx.getSource().sendSuccess(() ->
                                                    Component.literal("[ItemPurge] Interval set to " + sec + "s."), false);
                                            return 1;
                                        })
                                )
                        )
        );
    }
}
