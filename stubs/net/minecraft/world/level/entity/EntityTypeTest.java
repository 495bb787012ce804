// Stand-in for Minecraft's entity type filter.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    T tryCast(B entity);
    static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> type) { return e -> type.isInstance(e) ? type.cast(e) : null; }
}
