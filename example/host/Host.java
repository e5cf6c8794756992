// The example start: does the loader's and the game's part on the stand-ins in stubs/, and prints what it sees.
package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import melletro.OscNuke;

/**
 * Helpers that act as the mod loader and the game around the stub world; startMod has to run
 * before the registries, renderer factories and item group listeners read by the other helpers
 * hold anything.
 */
public class Host {
    /**
     * Hardness comes before blast resistance in the class_2248 constructor, so obsidian's 1200
     * resistance is far above stone's 6.
     */
    public static final class_2248 STONE = new class_2248("stone", 1.5F, 6.0F);
    public static final class_2248 OBSIDIAN = new class_2248("obsidian", 50.0F, 1200.0F);
    static final class_2248 WATER = new class_2248("water", 100.0F, 100.0F);

    /** The loader's part: creates each entrypoint that fabric.mod.json names and calls it, the main ones first. */
    public static void startMod() throws Exception {
        // The file is read from the classpath root; a missing "entrypoints" object or "main" or
        // "client" array ends in a NullPointerException.
        JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
        // Every main entrypoint runs before any client one, so client code finds the items and
        // entity types already registered; a listed class that is not a ModInitializer throws
        // ClassCastException.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    static Object create(JsonElement className) throws Exception {
        // The named class needs an accessible no-argument constructor, or reflection throws.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static JsonObject read(String resource) throws IOException {
        // The leading slash makes the path absolute on the classpath; a missing resource gives a
        // null stream, on which the reader's constructor throws NullPointerException, and
        // try-with-resources closes the stream after parsing.
        try (Reader in = new InputStreamReader(Host.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            // Throws IllegalStateException if the file's top level is not a JSON object.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** A server world: bedrock at the bottom, stone up to an uneven surface within 8 blocks of 0,0. */
    public static class_3218 world() {
        class_3218 world = new class_3218();
        // Each column gets bedrock at y -64 and stone from -63 up to -60 + |x + z| % 3: column 0,0
        // ends at -60 with top -59, column 1,1 at -58 with top -57; outside the 17 by 17 square
        // everything is air.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8652(new class_2338(x, -64, z), class_2246.field_9987.method_9564(), 3);
                for (int y = -63; y <= -60 + Math.abs(x + z) % 3; y++) {
                    world.method_8652(new class_2338(x, y, z), STONE.method_9564(), 3);
                }
            }
        }
        return world;
    }

    public static <T> List<T> all(class_1937 world, Class<T> type) {
        // Keeps the world's entity order and returns an unmodifiable snapshot that later ticks do
        // not update.
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    public static int top(class_1937 world, int x, int z) {
        // One above the highest non-air block, so a player placed at this y stands on the surface;
        // an empty column gives -64.
        return world.method_8624(class_2902.class_2903.field_13202, x, z);
    }

    /** A survival player standing on the surface at 0,0, looking along yaw 0 at the given pitch, a stack of the item in hand. */
    public static class_1657 player(class_1937 world, String itemPath, float pitch) {
        class_1657 player = new class_1657(world);
        // The .5 offsets centre the player on block 0,0.
        player.method_5814(0.5, top(world, 0, 0), 0.5);
        player.pitch = pitch;
        // An unregistered path gives null here, and the next line then throws
        // NullPointerException.
        class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655(OscNuke.MOD_ID, itemPath));
        player.hands.put(class_1268.field_5808, new class_1799(item, item.maxCount));
        // Spawning matters: world.tick only ticks entities in the world's list, and all() only
        // finds them there.
        world.method_8649(player);
        return player;
    }

    /** The game's part of a right click: uses the item in the main hand, then ticks until the mod's projectiles are gone (300 ticks at most). */
    public static void use(class_1657 player) {
        class_1937 world = player.method_37908();
        class_1799 stack = player.method_5998(class_1268.field_5808);
        // Calls the item's method_7836 directly, as the game would on a right click, and prints
        // its action result.
        System.out.println("use " + stack.item.key.value() + ": " + stack.item.method_7836(world, player, class_1268.field_5808));
        // Reports projectiles right after the throw, before any tick can land them.
        all(world, class_3857.class).forEach(thrown -> System.out.println("flying, drawn as " + draw(thrown).key.value()));
        // Ticks until no class_3857 remains; the 300 cap keeps the loop finite if one never
        // leaves.
        for (int tick = 0; tick < 300 && !all(world, class_3857.class).isEmpty(); tick++) world.tick();
        // Cooldowns are looked up by the stack's item, so a cooldown the stub filed under null for
        // an empty stack prints as null.
        System.out.println("sounds " + world.sounds + ", stack " + stack.count + ", cooldown " + player.method_7357().ticks.get(stack.item));
    }

    /** The game's part of drawing a thrown entity: the item that its type's renderer draws. */
    public static class_1792 draw(class_3857 thrown) {
        // A type with no registered factory makes the lookup null and throws NullPointerException;
        // a renderer that is not a class_953 throws ClassCastException.
        return ((class_953) EntityRendererRegistry.FACTORIES.get(thrown.type).create(new class_5618())).render(thrown).item;
    }

    /** The game's part of building item group class_7706.field_40202: its entries in order. */
    public static List<class_1792> groupEntries() {
        // A fresh Entries on each call, so repeated calls do not pile up items; listeners run in
        // registration order, which sets the order returned.
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.items;
    }

    /** The item's tooltip lines, each translatable one resolved through the language file, with its formatting. */
    public static List<String> tooltip(class_1792 item, boolean advanced, JsonObject lang) {
        List<class_2561> lines = new ArrayList<>();
        // A one-item stack and a null context are passed; lines::add collects the lines in the
        // order the item emits them.
        item.method_67187(new class_1799(item, 1), null, new class_10712(), lines::add, new class_1836(advanced));
        // Each translatable line's key is looked up in the language JSON, where a missing key
        // throws NullPointerException; literal lines keep their text, and the formatting name
        // follows in parentheses.
        return lines.stream().map(line -> (class_5250) line)
                .map(text -> (text.translatable ? lang.get(text.text).getAsString() : text.text) + " (" + text.formatting + ")").toList();
    }

    public static void main(String[] args) throws Exception {
        startMod();
        System.out.println("items: " + class_7923.field_41178.entries.keySet());
        class_5618 context = new class_5618();
        class_7923.field_41177.entries.forEach((id, type) -> System.out.println("entity type " + id + ", renderer "
                + EntityRendererRegistry.FACTORIES.get(type).create(context).getClass().getSimpleName()));
        groupEntries().forEach(item -> System.out.println("item group entry " + item.key.value()));

        class_3218 world = world();
        // Obsidian replaces the stone at y -61 in column 1,1, whose stone reaches -58, to show
        // what the digger leaves.
        world.method_8652(new class_2338(1, -61, 1), OBSIDIAN.method_9564(), 3);
        // Column -1,-2 has |x + z| % 3 = 0, so its stone tops out at -60; this swaps that top
        // stone for a water state whose class_3610 is built with false, where method_9564 builds
        // default states with true.
        world.method_8652(new class_2338(-1, -60, -2), new class_2680(WATER, new class_3610(false)), 3);
        // Pitch 90 looks straight down at the column under the player.
        use(player(world, "osc_digger_x3qgy5rx", 90.0F));
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                List<class_2248> left = new ArrayList<>();
                // Lists every block from bedrock up to the top, air gaps included, for the 5 by 5
                // columns around the player.
                for (int y = -64; y < top(world, x, z); y++) left.add(world.method_8320(new class_2338(x, y, z)).method_26204());
                System.out.println("left in column " + x + " " + z + ": " + left);
            }
        }

        // A fresh world, so the nuke lands on an untouched surface rather than the digger's shaft.
        world = world();
        class_1657 player = player(world, "melletro", 30.0F);
        use(player);
        List<class_1541> tnt = all(world, class_1541.class);
        // allMatch is also true for an empty list, so the count printed first is what shows TNT
        // exists.
        System.out.println(tnt.size() + " primed TNT, lit by the player: " + tnt.stream().allMatch(each -> each.igniter == player));
        // Only TNT over the 17 by 17 square of ground is printed; beyond it columns are empty and
        // top gives -64.
        for (class_1541 each : tnt.stream().filter(each -> Math.abs(each.method_23317()) < 8 && Math.abs(each.method_23321()) < 8).toList()) {
            class_2338 pos = each.method_24515();
            System.out.println("TNT at y " + each.method_23318() + " over column " + pos.method_10263() + " " + pos.method_10260() + ", its top " + top(world, pos.method_10263(), pos.method_10260()));
        }
        System.out.println("particles " + world.particles);

        JsonObject lang = read("assets/" + OscNuke.MOD_ID + "/lang/en_us.json");
        for (class_1792 item : groupEntries()) {
            // The display name comes from the key item.<mod id>.<path>; a missing key throws
            // NullPointerException.
            System.out.println(lang.get("item." + OscNuke.MOD_ID + "." + item.key.value().path()).getAsString() + ", glint " + item.method_7886(new class_1799(item, 1)));
            tooltip(item, false, lang).forEach(line -> System.out.println("  basic: " + line));
            tooltip(item, true, lang).forEach(line -> System.out.println("  advanced: " + line));
        }
    }
}
