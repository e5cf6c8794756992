// Stand-in for the game's damage sources: thrown (method_48811) and ownerless (method_48830).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return new class_1282("thrown", source, attacker);
    }

    public class_1282 method_48830() {
        return new class_1282("generic", null, null);
    }
}
