// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(MinecraftServer getServer, int permissionLevel, Consumer<String> output) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    /**
     * Drops broadcastToAdmins; Minecraft then notifies operators too.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { output.accept(message.get().getString()); }
}
