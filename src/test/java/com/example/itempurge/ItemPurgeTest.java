/*
 * Drives the ItemPurge mod through the stub server, loading it once and capturing all console
 * output, errors included, in one static buffer. The run helper ticks a server, sends console
 * lines at a permission level and returns only what that call printed.
 */
package com.example.itempurge;

import static org.junit.Assert.*;

import java.io.*;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.*;

public class ItemPurgeTest {
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final MinecraftServer server = new MinecraftServer(false);

    @BeforeClass
    public static void load() {
        System.setOut(new PrintStream(console, true));
        System.setErr(System.out);
        new ItemPurge();
        NeoForge.EVENT_BUS.register(ItemPurgeEvents.class);
    }

    // Ticks the server, then runs console lines; returns what it printed.
    private static String run(MinecraftServer on, int ticks, int permission, String... lines) {
        // The offset is taken before this call, so output from earlier calls and earlier tests is
        // cut off.
        int start = console.size();
        while (ticks-- > 0) on.tick();
        for (String line : lines) on.console(permission, line);
        return console.toString().substring(start);
    }

    @Test
    public void loadLogsTheVersion() { assertTrue(console.toString().contains("[ItemPurge] Loaded for 1.21.1")); }

    @Test
    public void autoPurgeTellsPlayersOnlyWhenItRemovedSome() {
        ItemPurge.setIntervalSeconds(5);
        run(server, 0, 4, "summon 0 0 64 0", "summon 1 0 64 0");
        assertEquals("", run(server, 99, 0));
        // At 20 ticks a second a 5s interval is 100 ticks, so the 100th tick purges both items.
        assertTrue(run(server, 1, 0).contains("[ItemPurge] Auto purge: removed 2 items."));
        assertEquals("", run(server, 100, 0));
    }

    @Test
    public void nowNeedsAnOperatorAndSkipsItemsOutsideTheBorder() {
        // Level 1 is refused and level 2 allowed. The item at x 30,000,000 lies past the border's
        // 29,999,984 half-width, so only the two items, one in each level, are counted.
        assertEquals("Unknown or incomplete command: itempurge now\n[ItemPurge] Removed 2 items.\n",
                run(server, 0, 1, "summon 0 0 64 0", "summon 1 0 64 0", "summon 0 30000000 64 0", "itempurge now") + run(server, 0, 2, "itempurge now"));
    }

    @Test
    public void statusTellsAnyoneTheTimeLeft() {
        ItemPurge.setIntervalSeconds(10);
        assertEquals("[ItemPurge] Next purge in 8s (every 10s).\n", run(server, 21, 0, "itempurge status"));
    }

    @Test
    public void setNeedsAnOperatorAndRestartsTheCountdown() {
        // The runs happen left to right. The singleplayer server sets 30s at level 0, the first
        // server's status then shows a full 30s despite its 30 earlier ticks, and 3 fails the 5 to
        // 600 range.
        assertEquals("Unknown or incomplete command: itempurge set 20\n[ItemPurge] Interval set to 30s.\n"
                + "[ItemPurge] Next purge in 30s (every 30s).\nExpected an integer from 5 to 600, found 3\n",
                run(server, 30, 1, "itempurge set 20") + run(new MinecraftServer(true), 0, 0, "itempurge set 30")
                + run(server, 0, 2, "itempurge status", "itempurge set 3"));
    }
}
