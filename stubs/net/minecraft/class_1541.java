// Stand-in for the game's primed TNT: its position and igniter; it does not explode here.
package net.minecraft;

public class class_1541 extends class_1297 {
    public final class_1309 igniter;

    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super(world);
        method_5814(x, y, z);
        this.igniter = igniter;
    }
}
