// Stand-in for the game's player: the stacks in hand, abilities and item cooldowns.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    final class_1656 abilities = new class_1656();
    final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) {
        super(world);
        this.eyeHeight = 1.62;
    }

    /**
     * An empty hand gives null here; the game's player returns the empty stack instead.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }
}
