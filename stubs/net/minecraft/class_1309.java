// Stand-in for the game's living entity: health, and the source of the last damage it took.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public class_1282 lastDamageSource;

    public class_1309(class_1937 world) {
        super(world);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        lastDamageSource = source;
        return true;
    }
}
