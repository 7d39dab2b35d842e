/*
 * Exercises the mod's loot-room item through the stub host. loadMod runs the mod's entrypoints
 * once, and every test then takes the registered item and hands it to a fresh stub player and
 * world. The use helpers put three of the item in the main hand of a player in block 10, 64, -4
 * and require every use to return field_5812, even on a client world. So the tests differ only in
 * what the world, player and stack hold afterwards. Block checks read positions relative to
 * CORNER. The chest and spawner tests need at least one across all ROOMS worlds, not one in each.
 */
package selmenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2636;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5250;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import selmenix.item.StructureSwarmLootstormItem;

class StructureSwarmLootstormTest {
    // The player stands in block 10, 64, -4 facing north, so the room's south wall is 5 blocks north of it
    private static final class_2338 CORNER = new class_2338(10, 64, -23);
    /**
     * Each randomised test builds this many rooms and checks every one of them.
     */
    private static final int ROOMS = 20;
    /**
     * Set once in loadMod and shared by all tests; each test makes its own world and player.
     */
    private static class_1792 item;

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs the main and client entrypoints named in fabric.mod.json, so the item is registered
        // under ExampleHost.ITEM_ID before the lookup below.
        ExampleHost.load();
        item = class_7923.field_41178.method_63535(ExampleHost.ITEM_ID);
    }

    private static class_1657 use(class_1937 world, boolean creative) {
        // Faces field_11043, north, the case the CORNER offsets are worked out for.
        return use(world, class_2350.field_11043, creative);
    }

    private static class_1657 use(class_1937 world, class_2350 facing, boolean creative) {
        // 10.5, 64, -3.5 is the middle of block 10, 64, -4 in x and z, so the player occupies
        // exactly that block.
        class_1657 player = new class_1657(10.5, 64, -3.5, facing) {
        };
        // Three items, so a survival use shows as 3 going to 2, and a creative or client use
        // leaves 3.
        player.method_6122(class_1268.field_5808, new class_1799(item, 3));
        player.method_31549().field_7477 = creative;
        // Asserted for every caller, including the client-world test, where nothing is built but
        // the result must still be field_5812.
        assertSame(class_1269.field_5812, item.method_7836(world, player, class_1268.field_5808));
        return player;
    }

    private static List<class_3218> rooms() {
        List<class_3218> worlds = new ArrayList<>();
        for (int i = 0; i < ROOMS; i++) {
            worlds.add(new class_3218());
            // Creative, so the stack plays no part; only the blocks placed are checked.
            use(worlds.get(i), true);
        }
        return worlds;
    }

    private static class_2248 block(class_1937 world, int x, int y, int z) {
        return world.method_8320(CORNER.method_10069(x, y, z)).method_26204();
    }

    private static List<class_1799> toolsTab() {
        // A fresh entries object each call, so stacks do not pile up across calls; it holds only
        // what the listeners on field_41060 add.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }

    private static int heldCount(class_1657 player) {
        return player.method_5998(class_1268.field_5808).method_7947();
    }

    // The ceiling covers x and z 0..14 from the corner and nothing around it
    private static void assertRoomStands(class_1937 world) {
        // Runs one block past each edge, -1 and 15, to show the ceiling neither stops short nor
        // spills over.
        for (int x = -1; x <= 15; x++) {
            for (int z = -1; z <= 15; z++) {
                boolean inside = x >= 0 && x < 15 && z >= 0 && z < 15;
                assertSame(inside ? class_2246.field_10056 : class_2246.field_10124, block(world, x, 7, z));
                // The layer above must be empty everywhere, so nothing sits on top of the ceiling.
                assertSame(class_2246.field_10124, block(world, x, 8, z));
            }
        }
    }

    @Test
    void mainEntryPointRegistersTheItemAndAddsOneStackToTheToolsTab() {
        assertInstanceOf(StructureSwarmLootstormItem.class, item);
        assertSame(item, StructureSwarmLootstorm.StructureSwarmLootstorm_ITEM);
        // Max count 16 here, while the stub's default is 64, so the mod's settings reached the
        // item.
        assertEquals(16, item.method_7882());
        List<class_1799> stacks = toolsTab();
        // Exactly one stack of count 1 in the tab.
        assertEquals(1, stacks.size());
        assertSame(item, stacks.get(0).method_7909());
        assertEquals(1, stacks.get(0).method_7947());
    }

    @Test
    void clientEntryPointRegistersNothing() {
        // Counts registry entries around a second client init; an unchanged count and a still
        // single tab stack show it adds neither items nor tab listeners.
        int items = class_7923.field_41178.entries().size();
        new StructureSwarmLootstormClient().onInitializeClient();
        assertEquals(items, class_7923.field_41178.entries().size());
        assertEquals(1, toolsTab().size());
    }

    @Test
    void useOnAServerWorldBuildsTheRoomPlaysTheSoundSendsTheMessageAndUsesOneItem() {
        class_3218 world = new class_3218();
        class_1657 player = use(world, false);

        assertRoomStands(world);
        // A single sound, at the player's exact position rather than the room's, volume 1.0 and
        // pitch 0.8.
        assertEquals(List.of(new class_1937.Sound(class_3417.field_14792, class_3419.field_15248, 1.0f, 0.8f, 10.5, 64, -3.5)), world.played);
        assertEquals(1, player.messages.size());
        Map.Entry<class_2561, Boolean> message = player.messages.get(0);
        assertEquals("A dangerous loot structure has appeared!", message.getKey().getString());
        // Gold, then bold, by the ids in the class_124 stub.
        assertEquals(List.of(class_124.field_1065, class_124.field_1067), ((class_5250) message.getKey()).formats);
        // The boolean is method_7353's overlay flag, so the text goes to the action bar rather
        // than chat.
        assertTrue(message.getValue());
        // A survival use consumes one: 3 becomes 2.
        assertEquals(2, heldCount(player));
    }

    @Test
    void theRoomLeavesThePlayerFreeWhateverTheFacing() {
        // Every direction, since class_1297.method_5735 returns the facing exactly as given to the
        // player.
        for (class_2350 facing : class_2350.values()) {
            class_3218 world = new class_3218();
            use(world, facing, true);
            // The player's feet at y 64 and head at y 65 must stay empty, whichever way the room
            // is placed.
            for (int y = 64; y <= 65; y++) {
                assertSame(class_2246.field_10124, world.method_8320(new class_2338(10, y, -4)).method_26204(), facing.id);
            }
        }
    }

    @Test
    void useInCreativeBuildsTheRoomAndKeepsTheStack() {
        class_3218 world = new class_3218();
        class_1657 player = use(world, true);
        assertRoomStands(world);
        assertEquals(3, heldCount(player));
    }

    @Test
    void useOnAClientWorldChangesNothing() {
        // The true flag makes a client-side world; use must still succeed, yet leave the world,
        // player and stack untouched.
        class_1937 world = new class_1937(true) {
        };
        class_1657 player = use(world, false);
        // Scans one block beyond the room on every side, from y -2 to 8, wider than the room's
        // layers -1..7.
        for (int x = -1; x <= 15; x++) {
            for (int y = -2; y <= 8; y++) {
                for (int z = -1; z <= 15; z++) {
                    assertSame(class_2246.field_10124, block(world, x, y, z));
                }
            }
        }
        assertTrue(world.played.isEmpty());
        assertTrue(player.messages.isEmpty());
        assertEquals(3, heldCount(player));
    }

    @Test
    void tooltipHasThreeLinesAndEveryStackGlints() {
        List<class_2561> lines = new ArrayList<>();
        class_1799 stack = new class_1799(item, 5);
        item.method_67187(stack, class_1792.class_9635.field_51353, class_10712.field_56318, lines::add, class_1836.field_41070);
        assertEquals(List.of("Summons a dangerous dungeon!", "Filled with massive loot and deadly traps!", "Beware: Lava, TNT, and hostile mobs await!"),
                lines.stream().map(class_2561::getString).toList());
        // One format per line: gold, red, dark red.
        assertEquals(List.of(List.of(class_124.field_1065), List.of(class_124.field_1061), List.of(class_124.field_1079)),
                lines.stream().map(line -> ((class_5250) line).formats).toList());
        // True for a plain stack of 5 that carries nothing else.
        assertTrue(item.method_7886(stack));
    }

    @Test
    void fixedPartsOfTheRoomAreAlwaysThere() {
        // The layer under the floor is a mix; every position in it must be one of these three
        // blocks.
        Set<class_2248> underFloor = Set.of(class_2246.field_10540, class_2246.field_10164, class_2246.field_10375);
        for (class_3218 world : rooms()) {
            assertRoomStands(world);
            for (int x = 0; x < 15; x++) {
                for (int z = 0; z < 15; z++) {
                    assertTrue(underFloor.contains(block(world, x, -1, z)), "y=-1 at " + x + ", " + z);
                }
            }
            // An opening two wide (z 7..8) and three high (y 1..3) in the x 0 wall. A solid block
            // sits under it at y 0 and over it at y 4, z 7, and field_10099 sits one block in at x
            // 1, y 2.
            for (int z = 7; z <= 8; z++) {
                assertNotSame(class_2246.field_10124, block(world, 0, 0, z));
                for (int y = 1; y <= 3; y++) {
                    assertSame(class_2246.field_10124, block(world, 0, y, z));
                }
                assertSame(class_2246.field_10099, block(world, 1, 2, z));
            }
            assertNotSame(class_2246.field_10124, block(world, 0, 4, 7));
        }
    }

    @Test
    void chestsHoldLootFromThePoolAndStandApart() throws ReflectiveOperationException {
        // LOOT_ITEMS is private, so it is read by reflection; renaming it fails this test before
        // any assertion.
        Field field = StructureSwarmLootstormItem.class.getDeclaredField("LOOT_ITEMS");
        field.setAccessible(true);
        List<Object> pool = Arrays.asList((Object[]) field.get(null));
        int chests = 0;
        for (class_3218 world : rooms()) {
            List<class_2338> standing = new ArrayList<>();
            for (int x = 0; x < 15; x++) {
                for (int z = 0; z < 15; z++) {
                    class_2338 pos = CORNER.method_10069(x, 1, z);
                    // Chests are looked for only on the y 1 layer.
                    if (world.method_8321(pos) instanceof class_2595 chest) {
                        // Each new chest is measured against every earlier one in the same room
                        // with class_2338.method_19771 at 2.0.
                        standing.forEach(other -> assertFalse(other.method_19771(pos, 2.0), "chests too close"));
                        standing.add(pos);
                        // Counts the leading filled slots; with the null check below, loot must
                        // form an unbroken run from slot 0. Example: 12 filled means slots 0..11
                        // hold loot and slots 12..26 are null.
                        long filled = IntStream.range(0, 27).takeWhile(slot -> chest.method_5438(slot) != null).count();
                        // 10..26 of the 27 slots, so at least the last slot stays empty.
                        assertTrue(filled >= 10 && filled <= 26, filled + " stacks");
                        IntStream.range((int) filled, 27).forEach(slot -> assertNull(chest.method_5438(slot)));
                        for (int slot = 0; slot < filled; slot++) {
                            class_1799 loot = chest.method_5438(slot);
                            int max = loot.method_7909().method_7882();
                            int count = loot.method_7947();
                            assertTrue(pool.contains(loot.method_7909()));
                            // The count depends on the item's max: 1 gives exactly 1, 16 (as for
                            // class_1802.field_8634 in the stubs) gives 8..16, and anything else,
                            // 64 in the stubs, gives 32..64.
                            assertTrue(max == 1 ? count == 1 : max == 16 ? count >= 8 && count <= 16 : count >= 32 && count <= 64,
                                    count + " of max " + max);
                        }
                    }
                }
            }
            chests += standing.size();
        }
        // At least one chest across all the rooms, so the loop above cannot pass by finding none.
        assertTrue(chests > 0);
    }

    @Test
    void spawnersSpawnOnlyHostileMobs() {
        // Ids as the class_1299 stub spells them.
        Set<String> hostile = Set.of("zombie", "skeleton", "spider", "creeper", "witch", "blaze", "vindicator", "pillager", "ravager");
        int spawners = 0;
        for (class_3218 world : rooms()) {
            for (int x = 0; x < 15; x++) {
                for (int z = 0; z < 15; z++) {
                    // Spawners are looked for only on the y 1 layer.
                    if (world.method_8321(CORNER.method_10069(x, 1, z)) instanceof class_2636 spawner) {
                        assertTrue(hostile.contains(spawner.entityType.id), spawner.entityType.id);
                        spawners++;
                    }
                }
            }
        }
        // As with chests, at least one spawner across all the rooms.
        assertTrue(spawners > 0);
    }
}
