// Stand-in for Minecraft's command table: a dispatcher that mods fill through RegisterCommandsEvent.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Commands extends CommandDispatcher<CommandSourceStack> {
    public Commands() { NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(this)); }
    public static Node<CommandSourceStack> literal(String name) { return new Node<>(name, null); }
    public static Node<CommandSourceStack> argument(String name, IntegerArgumentType type) { return new Node<>(name, type); }

    // Runs a line for a source; a line that fails replies with its reason.
    public int performCommand(CommandSourceStack source, String line) {
        try {
            return execute(line, source);
        } catch (IllegalArgumentException e) {
            source.output().accept(Component.literal(e.getMessage()));
            return 0;
        }
    }
}
