// Stand-in for the game's item cooldowns: ticks per item; an empty stack reads as air (null).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    public final Map<class_1792, Integer> ticks = new HashMap<>();

    public void method_62835(class_1799 stack, int duration) {
        ticks.put(stack.count > 0 ? stack.item : null, duration);
    }
}
