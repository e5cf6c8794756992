// Replacement for Fabric API's item group events: one modify-entries event per item group key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> group) {
        return EVENTS.computeIfAbsent(group, key -> new Event<>());
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static class Entries {
        public final List<class_1792> items = new ArrayList<>();

        /**
         * Keeps bare items in one list; Fabric's entries hold stacks for display and search tabs.
         */
        public void method_45421(class_1792 item) {
            items.add(item);
        }
    }
}
