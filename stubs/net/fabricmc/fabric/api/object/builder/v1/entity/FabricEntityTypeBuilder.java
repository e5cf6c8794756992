// Replacement for Fabric API's entity type builder: builds a new entity type; what it is given, nothing here reads.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;
import net.minecraft.class_5321;

public class FabricEntityTypeBuilder<T extends class_1297> {
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.class_4049<T> factory) {
        return new FabricEntityTypeBuilder<>();
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        return this;
    }

    public FabricEntityTypeBuilder<T> trackRangeBlocks(int blocks) {
        return this;
    }

    public FabricEntityTypeBuilder<T> trackedUpdateRate(int ticks) {
        return this;
    }

    public class_1299<T> build(class_5321<class_1299<?>> key) {
        return new class_1299<>();
    }
}
