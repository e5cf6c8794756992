/*
 * Tests the mod through the Host helpers on stub worlds: registration, item group and renderer
 * wiring, the throw itself, what each projectile does on landing, on a hit or after timing out,
 * tooltips, and the client-world and creative cases. startMod runs once for the class, so the
 * registries, renderer map and item group listeners it fills are shared by every test, while each
 * test builds its own world. Expected positions follow from the stub world, where an empty
 * column's top is -64 and a player's eye is 1.62 above its feet.
 */
package melletro.entity;

import static host.Host.all;
import static host.Host.top;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.google.gson.JsonObject;

import net.minecraft.*;

import host.Host;
import melletro.OscNuke;

class OscNukeTest {
    static final String NUKE = "melletro";
    static final String DIGGER = "osc_digger_x3qgy5rx";

    @BeforeAll
    static void startMod() throws Exception {
        // @BeforeAll on a static method runs once before any test, and every test reads what the
        // entrypoints registered.
        Host.startMod();
    }

    static class_2960 id(String path) {
        return class_2960.method_60655(OscNuke.MOD_ID, path);
    }

    @Test
    void commonStartRegistersItemsAndEntityTypesAndFillsTheItemGroup() {
        List<class_1792> items = List.of(class_7923.field_41178.entries.get(id(NUKE)), class_7923.field_41178.entries.get(id(DIGGER)));
        // Both items come from the mod's own classes and stack to 16 rather than the settings'
        // default of 64.
        assertEquals(List.of("OscNukeItem 16", "OscDiggerItem 16"), items.stream().map(item -> item.getClass().getSimpleName() + " " + item.maxCount).toList());
        assertEquals(List.of(OscNuke.OscNuke_ENTITY_TYPE, OscNuke.OscDigger_ENTITY_TYPE), List.of(class_7923.field_41177.entries.get(id(NUKE)), class_7923.field_41177.entries.get(id(DIGGER))));
        // The item group gets exactly these two items, nuke first.
        assertEquals(items, Host.groupEntries());
    }

    @Test
    void clientStartDrawsEachThrownEntityAsItsItem() {
        class_3218 world = new class_3218();
        // The entities are only constructed, never spawned, since drawing needs just their type.
        assertSame(OscNuke.OscNuke_ITEM, Host.draw(new OscNukeEntity(world, 0, 0, 0)));
        assertSame(OscNuke.OscDigger_ITEM, Host.draw(new OscDiggerEntity(world, 0, 0, 0)));
    }

    /**
     * Pitch stays a string because it is matched inside the sound text as the float prints; speed
     * is how far one tick moves the projectile.
     */
    @ParameterizedTest
    @CsvSource({"melletro, 1.2, 3.0", "osc_digger_x3qgy5rx, 0.8, 2.0"})
    void throwPlaysTheSoundAndLaunchesItsEntityFromTheEyeAlongTheLook(String path, String pitch, double speed) {
        class_3218 world = new class_3218();
        class_1657 player = Host.player(world, path, 0.0F);
        class_1799 stack = player.method_5998(class_1268.field_5808);
        // With one item left the throw empties the stack, so the checks below see count 0 and the
        // cooldown of an emptied stack.
        stack.count = 1;
        assertEquals(class_1269.field_5812, stack.item.method_7836(world, player, class_1268.field_5808));
        // The player stands in an empty world, so top gives -64 and the sound plays at its feet,
        // 0.5 -64.0 0.5.
        assertEquals(List.of("field_15079 field_15248 at 0.5 -64.0 0.5 volume 1.0 pitch " + pitch), world.sounds);
        class_3857 thrown = all(world, class_3857.class).get(0);
        assertSame(class_7923.field_41177.entries.get(id(path)), thrown.type);
        // Launched 0.1 below eye height: -64 + 1.62 - 0.1 = -62.48.
        assertEquals(player.method_23320() - 0.1, thrown.method_23318(), 1e-9);
        world.tick();
        // Yaw 0 and pitch 0 look along +z, so one tick carries the nuke from z 0.5 to 3.5 and the
        // digger to 2.5.
        assertEquals(0.5 + speed, thrown.method_23321(), 1e-9);
        assertEquals(0, stack.count);
        // Passes only if the cooldown is set while the stack still holds its item, since
        // class_1796 files an empty stack's cooldown under null.
        assertEquals(100, player.method_7357().ticks.get(stack.item));
    }

    @Test
    void nukeLandingCallsPrimedTntOnTheGridWithinRadius100TwentyAboveEachColumn() {
        class_3218 world = Host.world();
        class_1657 player = Host.player(world, NUKE, 90.0F);
        Host.use(player);
        List<class_1541> tnt = all(world, class_1541.class);
        assertEquals(870, tnt.size());
        for (class_1541 each : tnt) {
            double dx = each.method_23317() - 0.5;
            double dz = each.method_23321() - 0.5;
            // Each TNT sits on a 6-block grid around x and z 0.5: dx + 100 must be a multiple of
            // 6, so dx runs -100, -94, ..., -4, 2, ..., 98, and the point must lie within radius
            // 100.
            assertTrue(dx * dx + dz * dz <= 100 * 100 && (dx + 100) % 6 == 0 && (dz + 100) % 6 == 0);
            // dx is whole, so (int) dx is the column; beyond the ground of Host.world columns are
            // empty, so such TNT waits at -64 + 20 = -44.
            assertEquals(top(world, (int) dx, (int) dz) + 20, each.method_23318());
            assertSame(player, each.igniter);
        }
        assertTrue(world.particles.stream().anyMatch(particle -> particle.startsWith("field_11221")));
        assertTrue(all(world, class_3857.class).isEmpty());
    }

    @Test
    void diggerLandingClearsThe5x5ShaftDownToBedrockAndObsidian() {
        class_3218 world = Host.world();
        world.method_8652(new class_2338(1, -61, 1), Host.OBSIDIAN.method_9564(), 3);
        Host.use(Host.player(world, DIGGER, 90.0F));
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                boolean inShaft = Math.abs(x) <= 2 && Math.abs(z) <= 2;
                // Inside the 5 by 5 shaft only bedrock is left, top -63, except column 1,1, where
                // the obsidian at -61 stays, top -60; outside, columns keep Host.world's surface,
                // e.g. x 3, z 0 gives -59 + 0 = -59.
                assertEquals(inShaft ? (x == 1 && z == 1 ? -60 : -63) : -59 + Math.abs(x + z) % 3, top(world, x, z));
            }
        }
        // The stone under that obsidian is cleared too, so the shaft does not stop at a block it
        // keeps.
        assertTrue(world.method_8320(new class_2338(1, -62, 1)).method_26215());
        assertTrue(world.particles.stream().anyMatch(particle -> particle.startsWith("field_11203")));
        assertTrue(all(world, class_3857.class).isEmpty());
    }

    @Test
    void tooltipsShowTheirTranslatedLinesAndTheNukeItsLiteralLineInAdvancedModeOnly() throws Exception {
        JsonObject lang = Host.read("assets/osc-nuke-x3qgy5rx/lang/en_us.json");
        Function<String, String> text = key -> lang.get("item.osc-nuke-x3qgy5rx." + key).getAsString();
        // Expected lines match Host.tooltip's form: the resolved text, then the formatting name in
        // parentheses.
        List<String> nuke = List.of(text.apply("melletro.tooltip") + " (field_1061)", text.apply("melletro.tooltip.warning") + " (field_1079)");
        assertEquals(nuke, Host.tooltip(OscNuke.OscNuke_ITEM, false, lang));
        // Advanced mode adds a literal third line after the two translated ones.
        assertEquals(List.of(nuke.get(0), nuke.get(1), "Orbital Strike Cannon (field_1064)"), Host.tooltip(OscNuke.OscNuke_ITEM, true, lang));
        assertEquals(List.of(text.apply(DIGGER + ".tooltip") + " (field_1054)", text.apply(DIGGER + ".tooltip.warning") + " (field_1065)"), Host.tooltip(OscNuke.OscDigger_ITEM, true, lang));
        // method_7886 gets a null stack, so glint for both items must not read the stack.
        assertTrue(lang.has("item.osc-nuke-x3qgy5rx." + NUKE) && lang.has("item.osc-nuke-x3qgy5rx." + DIGGER) && OscNuke.OscNuke_ITEM.method_7886(null) && OscNuke.OscDigger_ITEM.method_7886(null));
    }

    @Test
    void onAClientWorldTheThrowTakesFromTheStackButSpawnsNothingAndImpactsChangeNothing() {
        // A client world: field_9236 is true.
        class_1937 world = new class_1937(true);
        class_1657 player = Host.player(world, NUKE, 0.0F);
        Host.use(player);
        // The throw still takes one from the stack of 16 and starts the 100-tick cooldown.
        assertEquals(15, player.method_5998(class_1268.field_5808).count);
        assertEquals(100, player.method_7357().ticks.get(OscNuke.OscNuke_ITEM));
        class_2338 pos = new class_2338(0, 0, 0);
        world.method_8652(pos, Host.STONE.method_9564(), 3);
        OscNukeEntity nuke = new OscNukeEntity(world, 0.5, 1, 0.5);
        OscDiggerEntity digger = new OscDiggerEntity(world, 0.5, 1, 0.5);
        // Impacts are called directly, since nothing was spawned that could land.
        nuke.method_24920(new class_3965(pos));
        digger.method_24920(new class_3965(pos));
        assertFalse(nuke.isRemoved() || digger.isRemoved());
        assertFalse(world.method_8320(pos).method_26215());
        // Only the player remains: no projectile and no TNT entered the world.
        assertEquals(List.of(player), world.entities);
    }

    @Test
    void creativePlayerKeepsTheStack() {
        class_1657 player = Host.player(new class_3218(), DIGGER, 0.0F);
        // field_7477 marks creative mode in the abilities.
        player.method_31549().field_7477 = true;
        Host.use(player);
        assertEquals(16, player.method_5998(class_1268.field_5808).count);
    }

    @Test
    void shaftKeepsBedrockBlastProofAndUnbreakableBlocksButClearsFluidHoldersEvenBlastProof() {
        class_3218 world = new class_3218();
        // Bedrock, obsidian and a block of hardness -1 fill y 0 to 2 in that order, and all three
        // must survive.
        List<class_2680> kept = List.of(class_2246.field_9987.method_9564(), Host.OBSIDIAN.method_9564(), new class_2248("unbreakable", -1.0F, 3.0F).method_9564());
        for (int y = 0; y < 3; y++) world.method_8652(new class_2338(0, y, 0), kept.get(y), 3);
        // Obsidian again at y 3, but in a state built with class_3610(false), unlike the default
        // states; this one must be cleared.
        world.method_8652(new class_2338(0, 3, 0), new class_2680(Host.OBSIDIAN, new class_3610(false)), 3);
        // The digger is hit straight on the top block, y 3, without being spawned.
        new OscDiggerEntity(world, 0.5, 10, 0.5).method_24920(new class_3965(new class_2338(0, 3, 0)));
        for (int y = 0; y < 3; y++) assertEquals(kept.get(y), world.method_8320(new class_2338(0, y, 0)));
        assertTrue(world.method_8320(new class_2338(0, 3, 0)).method_26215());
    }

    @Test
    void hitOnALivingEntityTakesOneWithTheThrownOrOwnerlessSourceAndANonLivingOneTakesNothing() {
        class_3218 world = new class_3218();
        class_1309 target = new class_1309(world);
        // The target stands 6 blocks along +z from the player, in the path of a digger thrown at
        // speed 2 from z 0.5.
        target.method_5814(0.5, -64, 6.5);
        world.method_8649(target);
        class_1657 player = Host.player(world, DIGGER, 0.0F);
        Host.use(player);
        // One damage: 20 to 19.
        assertEquals(19.0F, target.health);
        assertEquals("thrown " + player, target.lastDamageSource.kind() + " " + target.lastDamageSource.attacker());
        OscNukeEntity ownerless = new OscNukeEntity(world, 0.5, -63, 2.5);
        // Aimed along +z at speed 3; no owner is ever set, so the hit's source is the world's
        // plain one.
        ownerless.method_24919(ownerless, 0.0F, 0.0F, 0.0F, 3.0F, 1.0F);
        // Once spawned it is ticked until removed, which happens when it hits the target or, per
        // the last test, after 200 ticks.
        world.method_8649(ownerless);
        while (!ownerless.isRemoved()) world.tick();
        assertEquals(18.0F, target.health);
        assertEquals(world.method_48963().method_48830(), target.lastDamageSource);
        // Without an owner, the nuke's TNT has no igniter.
        assertTrue(all(world, class_1541.class).stream().allMatch(tnt -> tnt.igniter == null));
        // Hitting a primed TNT, which is not a living entity, must simply not throw; nothing else
        // is checked.
        new OscDiggerEntity(world, 0.5, -63, 0.5).method_7454(new class_3966(all(world, class_1541.class).get(0)));
    }

    @Test
    void projectileThatHitsNothingFiresOnceOlderThan200Ticks() {
        class_3218 world = new class_3218();
        List<class_1297> thrown = List.of(new OscNukeEntity(world, 0.5, 0, 0.5), new OscDiggerEntity(world, 0.5, 0, 0.5));
        // Added straight to the entity list, which is all method_8649 does in the stub world.
        world.entities.addAll(thrown);
        // Each tick raises field_6012 by one, so after 200 ticks both are 200 old and still
        // present.
        for (int tick = 0; tick < 200; tick++) world.tick();
        assertEquals(thrown, world.entities);
        world.tick();
        // On the 201st tick both are removed, and the 870 TNT match a landed nuke's count.
        assertTrue(thrown.get(0).isRemoved() && thrown.get(1).isRemoved() && all(world, class_1541.class).size() == 870);
    }
}
