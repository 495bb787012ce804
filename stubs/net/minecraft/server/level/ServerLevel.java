// Stand-in for a Minecraft level: its entities and its world border.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.entity.EntityTypeTest;

public class ServerLevel {
    public final List<Entity> entities = new ArrayList<>();
    private final WorldBorder border = new WorldBorder();
    public WorldBorder getWorldBorder() { return border; }

    public <T extends Entity> void getEntities(EntityTypeTest<Entity, T> test, Predicate<? super T> predicate, List<? super T> output) {
        entities.stream().map(test::tryCast).filter(found -> found != null && predicate.test(found)).forEach(output::add);
    }
}
