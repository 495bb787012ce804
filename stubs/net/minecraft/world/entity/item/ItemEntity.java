// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ItemEntity extends Entity {
    /**
     * Takes no ItemStack, unlike Minecraft's.
     */
    public ItemEntity(ServerLevel level, double x, double y, double z) { super(level, x, y, z); }
}
