// Stand-in for Minecraft, with a dedicated server's start.
package net.minecraft.server;

import com.example.itempurge.*;
import java.io.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public record MinecraftServer(boolean isSingleplayer, List<ServerLevel> getAllLevels, Commands getCommands) {
    public MinecraftServer(boolean isSingleplayer) { this(isSingleplayer, List.of(new ServerLevel(), new ServerLevel()), new Commands()); }
    public PlayerList getPlayerList() { return new PlayerList(); }
    /**
     * Only posts the post-tick event; Minecraft's tick also runs every level and posts the
     * pre-tick event.
     */
    public void tick() { NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this)); }

    // Summons an item or runs a command; prints why a command fails.
    public void console(int permission, String line) {
        if (line.startsWith("summon ")) {
            double[] at = Arrays.stream(line.split(" ")).skip(1).mapToDouble(Double::parseDouble).toArray();
            new ItemEntity(getAllLevels.get((int) at[0]), at[1], at[2], at[3]);
        } else try {
            getCommands.execute(line, new CommandSourceStack(this, permission, System.out::println));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    public static class PlayerList {
        /**
         * Prints to stdout; Minecraft sends the message to every player.
         */
        public void broadcastSystemMessage(Component message, boolean overlay) { System.out.println(message.getString()); }
    }

    // Loads the mod as NeoForge would.
    public static void main(String[] args) throws Exception {
        new ItemPurge();
        NeoForge.EVENT_BUS.register(ItemPurgeEvents.class);
        MinecraftServer server = new MinecraftServer(false);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = ""; !line.equals("stop"); line = in.ready() ? in.readLine() : "") {
            Thread.sleep(50);
            server.tick();
            if (!line.isEmpty()) server.console(4, line);
        }
    }
}
