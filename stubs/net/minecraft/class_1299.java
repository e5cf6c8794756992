// Stand-in for the game's entity type: the factory that makes its entities, its spawn group and dimensions.
package net.minecraft;

public class class_1299<T extends class_1297> {
    final class_4049<T> factory;
    final class_1311 group;
    final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 group, class_4048 dimensions) {
        this.factory = factory;
        this.group = group;
        this.dimensions = dimensions;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
