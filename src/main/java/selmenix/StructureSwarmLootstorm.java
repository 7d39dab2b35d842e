/*
 * Registers one item and adds it to an item-group tab when the mod starts. onInitialize builds a
 * class_2960 id from MOD_ID and turns it into a class_5321 key under class_7924.field_41197. It
 * then hands that key, a constructor reference and a settings object to registerItem and stores
 * the result in the static item field. The item-group callback later wraps that field in a
 * class_1799, so the field must be assigned before the callback runs.
 */
package selmenix;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import selmenix.item.StructureSwarmLootstormItem;

public class StructureSwarmLootstorm implements ModInitializer {
    public static final String MOD_ID = "structure-swarm-lootstorm-kcr5vokh";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // The item that summons the loot structure
    public static class_1792 StructureSwarmLootstorm_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Structure Swarm Lootstorm Mod!");

        // Create the item key
        class_2960 itemId = class_2960.method_60655(MOD_ID, "selmenix");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Register the summoning item with the correct key
        StructureSwarmLootstorm_ITEM = registerItem(
                itemKey,
                StructureSwarmLootstormItem::new,
                new class_1792.class_1793().method_63686(itemKey).method_7889(16)
        );

        // Add item to an item group tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> entries.method_45420(new class_1799(StructureSwarmLootstorm_ITEM)));
    }

    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings
    ) {
        // The key is applied before the factory runs, so the item is built from settings that
        // carry the key it is registered under. The value returned by method_39197 is what the
        // caller stores.
        settings = settings.method_63686(key);
        T item = factory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
