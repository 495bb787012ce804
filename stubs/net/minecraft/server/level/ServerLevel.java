// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.entity.EntityTypeTest;

public class ServerLevel {
    public final List<Entity> entities = new ArrayList<>();
    /**
     * A new border on each call, not the level's own.
     */
    public WorldBorder getWorldBorder() { return new WorldBorder(); }

    public <T extends Entity> void getEntities(EntityTypeTest<T> test, Predicate<T> predicate, List<T> output) {
        entities.stream().map(test::tryCast).filter(found -> found != null && predicate.test(found)).forEach(output::add);
    }
}
