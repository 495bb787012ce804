// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final ServerLevel level;
    private final AABB box;

    protected Entity(ServerLevel level, double x, double y, double z) {
        this.level = level;
        box = new AABB(x - 0.125, y, z - 0.125, x + 0.125, y + 0.25, z + 0.125);
        level.entities.add(this);
    }

    public AABB getBoundingBox() { return box; }
    public void remove(RemovalReason reason) { level.entities.remove(this); }
    /**
     * Minecraft has more removal reasons than DISCARDED.
     */
    public enum RemovalReason { DISCARDED }
}
