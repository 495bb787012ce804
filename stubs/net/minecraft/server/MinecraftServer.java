// Stand-in for Minecraft's server: the overworld and the nether, the player list and the command table.
package net.minecraft.server;

import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final List<ServerLevel> levels = List.of(new ServerLevel(), new ServerLevel());
    private final PlayerList playerList = new PlayerList();
    private final boolean singleplayer;
    private final Commands commands = new Commands();

    public MinecraftServer(boolean singleplayer) { this.singleplayer = singleplayer; }

    public List<ServerLevel> getAllLevels() { return levels; }

    public PlayerList getPlayerList() { return playerList; }

    public boolean isSingleplayer() { return singleplayer; }

    public Commands getCommands() { return commands; }

    public static class PlayerList {
        // Players' messages show on the server console, as a server logs what players are told.
        public void broadcastSystemMessage(Component message, boolean overlay) { System.out.println(message.getString()); }
    }
}
