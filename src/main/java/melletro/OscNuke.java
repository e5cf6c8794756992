/*
 * Registers the mod's two throwable items and their two projectile entity types, then adds both
 * items to one creative tab. The entity types are built in static field initializers, so they
 * exist as soon as this class loads. The items are created only inside onInitialize, so their
 * fields stay null until it runs, and the entities' item getters depend on that order. Each item's
 * key path matches the path of its entity type key.
 */
package melletro;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import melletro.entity.OscDiggerEntity;
import melletro.entity.OscNukeEntity;
import melletro.item.OscDiggerItem;
import melletro.item.OscNukeItem;

public class OscNuke implements ModInitializer {
    /**
     * MOD_ID is the namespace of every identifier registered here and is also the logger name.
     */
    public static final String MOD_ID = "osc-nuke-x3qgy5rx";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Items
    public static class_1792 OscNuke_ITEM;
    public static class_1792 OscDigger_ITEM;

    // Entity types
    public static final class_5321<class_1299<?>> OscNuke_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "melletro"));
    /**
     * Both entity types use the same builder settings: a 0.5 by 0.5 box, tracked out to 64 blocks
     * and updated every 10 ticks. The key field above must be declared first, because static
     * fields initialize in source order.
     */
    public static final class_1299<OscNukeEntity> OscNuke_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, OscNuke_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<OscNukeEntity>create(class_1311.field_17715, OscNukeEntity::new)
                    .dimensions(class_4048.method_18385(0.5F, 0.5F))
                    .trackRangeBlocks(64).trackedUpdateRate(10)
                    .build(OscNuke_ENTITY_TYPE_KEY));


    public static final class_5321<class_1299<?>> OscDigger_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "osc_digger_x3qgy5rx"));
    public static final class_1299<OscDiggerEntity> OscDigger_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, OscDigger_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<OscDiggerEntity>create(class_1311.field_17715, OscDiggerEntity::new)
                    .dimensions(class_4048.method_18385(0.5F, 0.5F))
                    .trackRangeBlocks(64).trackedUpdateRate(10)
                    .build(OscDigger_ENTITY_TYPE_KEY));

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Osc Nuke Mod!");


        {
            class_2960 id = class_2960.method_60655(MOD_ID, "melletro");
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
            // The settings carry the item key before the item is constructed, and 16 is the stack
            // limit, which the factory lambda applies again.
            class_1792.class_1793 settings = new class_1792.class_1793().method_63686(key).method_7889(16);
            OscNuke_ITEM = registerItem(key, itemSettings -> new OscNukeItem(itemSettings.method_7889(16)), settings);
        }


        {
            class_2960 id = class_2960.method_60655(MOD_ID, "osc_digger_x3qgy5rx");
            class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
            class_1792.class_1793 settings = new class_1792.class_1793().method_63686(key).method_7889(16);
            OscDigger_ITEM = registerItem(key, itemSettings -> new OscDiggerItem(itemSettings.method_7889(16)), settings);
        }


        // The listener runs when that tab's entries are built, after onInitialize has filled both
        // item fields, so neither is added as null.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(OscNuke_ITEM);
            entries.method_45421(OscDigger_ITEM);
        });

        LOGGER.info("Osc Nuke Mod initialized successfully!");
    }

    /**
     * Applies the key to the settings, builds the item through the factory, and registers it under
     * that same key. It returns the registered instance so the caller can keep it in a static
     * field.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        settings = settings.method_63686(key);
        T item = itemFactory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
