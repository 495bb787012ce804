// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Minecraft's Commands holds a dispatcher rather than extending one.
 */
public class Commands extends CommandDispatcher<CommandSourceStack> {
    public Commands() { NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(this)); }
    public static Node<CommandSourceStack> literal(String name) { return new Node<>(name, null); }
    public static Node<CommandSourceStack> argument(String name, IntegerArgumentType type) { return new Node<>(name, type); }
}
