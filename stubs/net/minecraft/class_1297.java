// Stand-in for the game's entity: world, position, eye height, look, age (field_6012) and removal.
package net.minecraft;

public class class_1297 {
    final class_1937 world;
    double x;
    double y;
    double z;
    /**
     * Zero unless a subclass sets it; the game derives an entity's eye height from its type's
     * dimensions.
     */
    double eyeHeight;
    public float pitch;
    public float yaw;
    public int field_6012;
    boolean removed;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + eyeHeight;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float method_36455() {
        return pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_5773() {
        field_6012++;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
