// Stand-in for the game's world: block states per position (unset is air), its entities and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public int method_31607() {
        return -64;
    }

    public int method_31600() {
        return 319;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /** One above the highest non-air block of the column, or the bottom for an empty column. */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        for (int y = method_31600(); y >= method_31607(); y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return method_31607();
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " " + category + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    /** The game's tick: every entity not removed ticks, then the removed ones leave the world. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.method_5773();
        }
        entities.removeIf(class_1297::isRemoved);
    }
}
