// Stand-in for Minecraft.
package net.minecraft.world.level.border;

import net.minecraft.world.phys.AABB;

public class WorldBorder {
    private static final double HALF = 59_999_968 / 2, UP = Double.POSITIVE_INFINITY;
    /**
     * Never resizes, unlike Minecraft's border.
     */
    public Shape getCollisionShape() { return new Shape(new AABB(-HALF, -UP, -HALF, HALF, UP, HALF)); }
    public record Shape(AABB bounds) {}
}
