// Stand-in for Minecraft.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<T> {
    T tryCast(Object entity);
    static <T> EntityTypeTest<T> forClass(Class<T> type) { return e -> type.isInstance(e) ? type.cast(e) : null; }
}
