// Stands in for Minecraft's Blocks (class_2246), with the blocks the mod uses.
package net.minecraft;

/**
 * Each block here has only a name and one state, whereas Minecraft's blocks carry settings and,
 * for several of these, many states.
 */
public class class_2246 {
    public static final class_2248 field_10540 = new class_2248("obsidian");
    public static final class_2248 field_10056 = new class_2248("stone_bricks");
    public static final class_2248 field_10416 = new class_2248("cracked_stone_bricks");
    public static final class_2248 field_10065 = new class_2248("mossy_stone_bricks");
    public static final class_2248 field_9989 = new class_2248("mossy_cobblestone");
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10164 = new class_2248("lava");
    public static final class_2248 field_10375 = new class_2248("tnt");
    public static final class_2248 field_10158 = new class_2248("stone_pressure_plate");
    public static final class_2248 field_10200 = new class_2248("dispenser");
    public static final class_2248 field_10343 = new class_2248("cobweb");
    public static final class_2248 field_10092 = new class_2248("magma_block");
    public static final class_2248 field_10114 = new class_2248("soul_sand");
    public static final class_2248 field_16999 = new class_2248("sweet_berry_bush");
    public static final class_2248 field_10034 = new class_2248("chest");
    public static final class_2248 field_10443 = new class_2248("ender_chest");
    public static final class_2248 field_16328 = new class_2248("barrel");
    public static final class_2248 field_10260 = new class_2248("spawner");
    public static final class_2248 field_10171 = new class_2248("glowstone");
    public static final class_2248 field_10174 = new class_2248("sea_lantern");
    public static final class_2248 field_23985 = new class_2248("chain");
    public static final class_2248 field_10481 = new class_2248("skeleton_skull");
    public static final class_2248 field_10576 = new class_2248("iron_bars");
    public static final class_2248 field_27099 = new class_2248("candle");
    public static final class_2248 field_10205 = new class_2248("gold_block");
    public static final class_2248 field_10201 = new class_2248("diamond_block");
    public static final class_2248 field_10234 = new class_2248("emerald_block");
    public static final class_2248 field_10099 = new class_2248("wall_torch");
}
