/*
 * A server tick handler counts ticks in a static counter. When the counter reaches the interval,
 * it discards every dropped item entity in every level whose box meets that level's world border
 * bounds. It logs and broadcasts the count only when it is above zero. The counter and the
 * interval are static and shared with the command class, which reads them and can reset both
 * through setIntervalSeconds. The tick handler runs only because the constructor registers this
 * instance on the NeoForge event bus.
 */
package com.example.itempurge;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ItemPurge.MOD_ID)
public class ItemPurge {
    public static final String MOD_ID = "itempurge";
    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 默认每 60 秒清一次（200 ticks = 10s，这里用 60s）
    private static int purgeIntervalTicks = 60 * 20;
    /**
     * Counts Post tick events since the last automatic purge or the last interval change.
     */
    private static int tickCounter = 0;

    public ItemPurge() {
        // 仅服务端事件
        NeoForge.EVENT_BUS.register(this);
        LOGGER.info("[ItemPurge] Loaded for 1.21.1");
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        if (server == null) return;

        tickCounter++;
        // With the default 1200 ticks, the purge runs on the 1200th tick, and the counter then
        // starts again from zero.
        if (tickCounter >= purgeIntervalTicks) {
            tickCounter = 0;
            int removed = purgeAllStatic(server);
            // A purge that finds no items stays silent, with no log line and no chat message.
            if (removed > 0) {
                LOGGER.info("[ItemPurge] Auto purge removed {} items. Interval={}s", removed, purgeIntervalTicks / 20);
                server.getPlayerList().broadcastSystemMessage(
                        Component.literal("[ItemPurge] Auto purge: removed " + removed + " items."), false);
            }
        }
    }

    // 清掉每个世界“边界范围内”的所有掉落物
    public static int purgeAllStatic(MinecraftServer server) {
        int total = 0;
        for (ServerLevel level : server.getAllLevels()) {
            WorldBorder border = level.getWorldBorder();
            // Only items whose bounding box intersects this single box of the border's collision
            // shape are collected.
            AABB box = border.getCollisionShape().bounds(); // 覆盖整张世界范围
            List<ItemEntity> items = new ArrayList<>();
            // Matches are gathered into a list first and removed in the next loop, so no entity is
            // removed while the level query is running.
            level.getEntities(EntityTypeTest.forClass(ItemEntity.class), it -> it.getBoundingBox().intersects(box), items);
            for (ItemEntity it : items) {
                it.remove(Entity.RemovalReason.DISCARDED);
                total++;
            }
        }
        // The sum of removals across all levels.
        return total;
    }

    public static int getTicksLeft() {
        // Clamped so the result is never negative.
        return Math.max(0, purgeIntervalTicks - tickCounter);
    }

    public static int getIntervalSeconds() {
        // Integer division, so 1200 ticks gives 60.
        return purgeIntervalTicks / 20;
    }

    public static void setIntervalSeconds(int seconds) {
        // Clamps the value to 5..600 seconds, that is 100..12000 ticks; for example, 3 becomes 5,
        // which gives 100 ticks.
        if (seconds < 5) seconds = 5;
        if (seconds > 600) seconds = 600;
        purgeIntervalTicks = seconds * 20;
        tickCounter = 0; // 重新计时
    }
}
