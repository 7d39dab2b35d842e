// Stands in for Minecraft's Items (class_1802), with the items the mod uses, each registered under its id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_8802 = register("diamond_sword", 1);
    public static final class_1792 field_8377 = register("diamond_pickaxe", 1);
    public static final class_1792 field_8556 = register("diamond_axe", 1);
    public static final class_1792 field_8805 = register("diamond_helmet", 1);
    public static final class_1792 field_8058 = register("diamond_chestplate", 1);
    public static final class_1792 field_8348 = register("diamond_leggings", 1);
    public static final class_1792 field_8285 = register("diamond_boots", 1);
    public static final class_1792 field_22022 = register("netherite_sword", 1);
    public static final class_1792 field_22024 = register("netherite_pickaxe", 1);
    public static final class_1792 field_8463 = register("golden_apple");
    /**
     * In Minecraft this item glints through a glint override component; here it is a plain item
     * without one.
     */
    public static final class_1792 field_8367 = register("enchanted_golden_apple");
    public static final class_1792 field_8634 = register("ender_pearl", 16);
    public static final class_1792 field_8894 = register("blaze_rod");
    public static final class_1792 field_8070 = register("ghast_tear");
    public static final class_1792 field_8137 = register("nether_star");
    public static final class_1792 field_8833 = register("elytra", 1);
    public static final class_1792 field_8288 = register("totem_of_undying", 1);
    public static final class_1792 field_8547 = register("trident", 1);
    public static final class_1792 field_8399 = register("crossbow", 1);
    public static final class_1792 field_8102 = register("bow", 1);
    public static final class_1792 field_8107 = register("arrow");
    public static final class_1792 field_8236 = register("spectral_arrow");
    public static final class_1792 field_8087 = register("tipped_arrow");
    public static final class_1792 field_8287 = register("experience_bottle");
    public static final class_1792 field_8175 = register("saddle", 1);
    public static final class_1792 field_8448 = register("name_tag");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_8155 = register("quartz");
    public static final class_1792 field_8662 = register("prismarine_shard");
    public static final class_1792 field_8434 = register("prismarine_crystals");
    public static final class_1792 field_8864 = register("nautilus_shell");
    public static final class_1792 field_8207 = register("heart_of_the_sea");
    public static final class_1792 field_8815 = register("shulker_shell");
    public static final class_1792 field_8233 = register("chorus_fruit");
    public static final class_1792 field_8613 = register("dragon_breath");
    public static final class_1792 field_8073 = register("rabbit_foot");
    public static final class_1792 field_8614 = register("phantom_membrane");
    public static final class_1792 field_8281 = register("obsidian");
    public static final class_1792 field_22421 = register("crying_obsidian");
    public static final class_1792 field_22019 = register("ancient_debris");
    public static final class_1792 field_22021 = register("netherite_scrap");
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_8777 = register("slime_ball");
    public static final class_1792 field_8135 = register("magma_cream");
    public static final class_1792 field_8183 = register("blaze_powder");
    public static final class_1792 field_8711 = register("fermented_spider_eye");
    public static final class_1792 field_8071 = register("golden_carrot");
    public static final class_1792 field_8176 = register("cooked_beef");
    public static final class_1792 field_8261 = register("cooked_porkchop");
    public static final class_1792 field_8229 = register("bread");
    public static final class_1792 field_17534 = register("cake", 1);
    public static final class_1792 field_8741 = register("pumpkin_pie");
    public static final class_1792 field_8423 = register("cookie");
    public static final class_1792 field_8529 = register("book");
    public static final class_1792 field_8674 = register("writable_book", 1);
    public static final class_1792 field_8251 = register("compass");
    public static final class_1792 field_8557 = register("clock");
    public static final class_1792 field_38747 = register("recovery_compass");
    public static final class_1792 field_27070 = register("spyglass", 1);
    public static final class_1792 field_8719 = register("lead");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_23983 = register("chain");
    public static final class_1792 field_27051 = register("lightning_rod");

    private static class_1792 register(String id) {
        return register(id, 64);
    }

    /**
     * Builds a plain class_1792 with only an id and a max count. Minecraft's items also carry
     * components such as durability, food and rarity, and some of them, bows and swords among
     * them, use their own subclasses. Items with durability get their max count of 1 from it
     * there, while here it is passed directly.
     */
    private static class_1792 register(String id, int maxCount) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key).method_7889(maxCount)));
    }
}
