/*
 * Makes an item that, when used in a class_3218 world, builds a 15-by-8-by-15 room relative to the
 * player's facing, plays a sound, sends a message and calls method_7934(1) on the held stack
 * unless field_7477 is set. generateLootStructure runs its phase methods in a fixed order on one
 * origin. Later phases write over cells that earlier ones placed, so chests, spawners and
 * decorations can replace traps or each other, and the entrance, carved last, overrides everything
 * in its cells. Nearly all random draws come from the shared static RANDOM. The item also reports
 * the glint as always on and adds three fixed tooltip lines.
 */
package selmenix.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2636;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class StructureSwarmLootstormItem extends class_1792 {
    /**
     * One generator shared by every instance and every phase, and it is not seeded from the world
     * or the position. Using the item twice at the same spot therefore gives two different rooms.
     */
    private static final Random RANDOM = new Random();

    // Loot pool for the chests
    private static final class_1792[] LOOT_ITEMS = {
            class_1802.field_8477,
            class_1802.field_8687,
            class_1802.field_8695,
            class_1802.field_8620,
            class_1802.field_22020,
            class_1802.field_8802,
            class_1802.field_8377,
            class_1802.field_8556,
            class_1802.field_8805,
            class_1802.field_8058,
            class_1802.field_8348,
            class_1802.field_8285,
            class_1802.field_22022,
            class_1802.field_22024,
            class_1802.field_8463,
            class_1802.field_8367,
            class_1802.field_8634,
            class_1802.field_8894,
            class_1802.field_8070,
            class_1802.field_8137,
            class_1802.field_8833,
            class_1802.field_8288,
            class_1802.field_8547,
            class_1802.field_8399,
            class_1802.field_8102,
            class_1802.field_8107,
            class_1802.field_8236,
            class_1802.field_8087,
            class_1802.field_8287,
            class_1802.field_8175,
            class_1802.field_8448,
            class_1802.field_8759,
            class_1802.field_8725,
            class_1802.field_8713,
            class_1802.field_27022,
            class_1802.field_8155,
            class_1802.field_8662,
            class_1802.field_8434,
            class_1802.field_8864,
            class_1802.field_8207,
            class_1802.field_8815,
            class_1802.field_8233,
            class_1802.field_8613,
            class_1802.field_8073,
            class_1802.field_8614,
            class_1802.field_8281,
            class_1802.field_22421,
            class_1802.field_22019,
            class_1802.field_22021,
            class_1802.field_8601,
            class_1802.field_8777,
            class_1802.field_8135,
            class_1802.field_8183,
            class_1802.field_8711,
            class_1802.field_8071,
            class_1802.field_8176,
            class_1802.field_8261,
            class_1802.field_8229,
            class_1802.field_17534,
            class_1802.field_8741,
            class_1802.field_8423,
            class_1802.field_8529,
            class_1802.field_8674,
            class_1802.field_8251,
            class_1802.field_8557,
            class_1802.field_38747,
            class_1802.field_27070,
            class_1802.field_8719,
            class_1802.field_8276,
            class_1802.field_23983,
            class_1802.field_27051
    };

    // Spawner mob types for hostile enemies only
    private static final class_1299<?>[] HOSTILE_MOBS = {
            class_1299.field_6051,
            class_1299.field_6137,
            class_1299.field_6079,
            class_1299.field_6046,
            class_1299.field_6145,
            class_1299.field_6099,
            class_1299.field_6117,
            class_1299.field_6105,
            class_1299.field_6134
    };

    /**
     * Passes settings straight through. registerItem supplies settings that already carry the
     * registry key.
     */
    public StructureSwarmLootstormItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack is read before the branch so that the same instance is the one decremented at
        // the end of a successful use.
        class_1799 stack = user.method_5998(hand);

        // Generation, sound, message and consumption all happen only in this branch. When
        // field_9236 is set or the world is not a class_3218, nothing changes, but the same result
        // is returned. The position found here is the room's low-x, low-z corner. The room always
        // grows in +x and +z from it, so facing north or west puts that corner 14 blocks further
        // ahead, and the room's near wall stands five blocks in front of the player either way.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Place the structure five blocks in front of the player
            class_2350 facing = user.method_5735();
            // Worked example: a player at block x = 0 looking toward -x along one of the two
            // checked directions gets distance 19, so the corner lands at x = -19. The room then
            // covers x = -19..-5, and its near wall is 5 blocks ahead.
            int distance = facing == class_2350.field_11043 || facing == class_2350.field_11039 ? 5 + 14 : 5;
            // The corner keeps the player's block y. The floor layer (offset 0) is therefore at
            // the player's feet, with the foundation one block below it.
            class_2338 structurePos = user.method_24515().method_10079(facing, distance);

            // Generate the loot structure
            generateLootStructure(serverWorld, structurePos);

            // Play sound effect
            world.method_43128(
                    null,
                    user.method_23317(),
                    user.method_23318(),
                    user.method_23321(),
                    class_3417.field_14792,
                    class_3419.field_15248,
                    1.0f,
                    0.8f
            );

            // Send message to player
            user.method_7353(
                    class_2561.method_43470("A dangerous loot structure has appeared!")
                            .method_27695(class_124.field_1065, class_124.field_1067),
                    true
            );

            // Consume the item
            if (!user.method_31549().field_7477) {
                // With field_7477 set the count never drops, so the same stack can be used any
                // number of times.
                stack.method_7934(1);
            }

            // Both return paths give field_5812, so callers cannot tell from the result whether a
            // room was built.
            return class_1269.field_5812;
        }

        return class_1269.field_5812;
    }

    private void generateLootStructure(class_3218 world, class_2338 origin) {
        // These sizes bound every random range below. Any nextInt(width - 4) or nextInt(height -
        // 4) needs a positive bound, so width, depth and height must each be at least 5. With 15
        // and 8, the interior is x, z 1..13 and the ceiling is at y 7.
        int width = 15;
        // Order matters. Floor and walls never overlap, since the floor covers only interior x and
        // z. Traps run after the floor, so pits and field_10158 cells replace floor blocks.
        // Chests, spawners and decoration run after traps and can replace cobwebs or y 1 hazards.
        // Decoration also runs after chests and spawners, so it can replace those too.
        int height = 8;
        int depth = 15;

        // Build foundation
        generateFoundation(world, origin, width, depth);

        // Build walls
        generateWalls(world, origin, width, height, depth);

        // Build floor
        generateFloor(world, origin, width, depth);

        // Build ceiling
        generateCeiling(world, origin, width, height, depth);

        // Place traps
        generateTraps(world, origin, width, height, depth);

        // Place loot chests
        generateLootChests(world, origin, width, height, depth);

        // Place spawners
        generateSpawners(world, origin, width, height, depth);

        // Place decorative blocks
        generateDecoration(world, origin, width, height, depth);

        // Carve entrance
        generateEntrance(world, origin, height);
    }

    private void generateFoundation(class_3218 world, class_2338 origin, int width, int depth) {
        // Covers the full 15 by 15 footprint at y -1, including under the walls. Pits and hidden
        // traps later replace some of these cells.
        class_2680 obsidian = class_2246.field_10540.method_9564();

        for (int x = 0; x < width; x++) {
            for (int z = 0; z < depth; z++) {
                world.method_8501(origin.method_10069(x, -1, z), obsidian);
            }
        }
    }

    private void generateWalls(class_3218 world, class_2338 origin, int width, int height, int depth) {
        class_2680 stoneBricks = class_2246.field_10056.method_9564();
        class_2680 crackedBricks = class_2246.field_10416.method_9564();
        class_2680 mossyBricks = class_2246.field_10065.method_9564();

        // Each cell of the box is tested, and only those on an outer x or z edge are written. That
        // gives a ring of 15 * 4 - 4 = 56 blocks on each of the 8 layers. The top ring at y 7 is
        // then replaced by generateCeiling.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int z = 0; z < depth; z++) {
                    // Only build walls (not interior)
                    if (x == 0 || x == width - 1 || z == 0 || z == depth - 1) {
                        // Vary wall materials for aesthetics
                        int rand = RANDOM.nextInt(10);
                        class_2680 wallBlock;
                        // From nextInt(10), values 0..5 give stoneBricks (60%), 6..7 give
                        // crackedBricks (20%), and 8..9 give mossyBricks (20%). Each wall cell
                        // draws on its own.
                        if (rand < 6) {
                            wallBlock = stoneBricks;
                        } else if (rand < 8) {
                            wallBlock = crackedBricks;
                        } else {
                            wallBlock = mossyBricks;
                        }

                        world.method_8501(origin.method_10069(x, y, z), wallBlock);
                    }
                }
            }
        }
    }

    private void generateFloor(class_3218 world, class_2338 origin, int width, int depth) {
        class_2680 stoneBricks = class_2246.field_10056.method_9564();
        class_2680 mossyCobble = class_2246.field_9989.method_9564();

        // Only interior x and z 1..13 at y 0 are written, so wall cells at y 0 keep their wall
        // block. Each cell is an even pick between the two local states.
        for (int x = 1; x < width - 1; x++) {
            for (int z = 1; z < depth - 1; z++) {
                // Mix floor materials
                class_2680 floor = RANDOM.nextBoolean() ? stoneBricks : mossyCobble;
                world.method_8501(origin.method_10069(x, 0, z), floor);
            }
        }
    }

    private void generateCeiling(class_3218 world, class_2338 origin, int width, int height, int depth) {
        class_2680 stoneBricks = class_2246.field_10056.method_9564();

        // Spans the whole 15 by 15 footprint at y = height - 1, so it also caps the wall ring's
        // top layer.
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < depth; z++) {
                world.method_8501(origin.method_10069(x, height - 1, z), stoneBricks);
            }
        }
    }

    private void generateTraps(class_3218 world, class_2338 origin, int width, int height, int depth) {
        // 1. Pits - 4 locations
        for (int i = 0; i < 4; i++) {
            // nextInt(width - 4) gives 0..10, so pit x and z fall in 2..12, one column inside the
            // interior edge. Positions are not deduplicated, so two pits can share a cell.
            int x = 2 + RANDOM.nextInt(width - 4);
            int z = 2 + RANDOM.nextInt(depth - 4);

            // Open a hole in the floor
            world.method_8501(origin.method_10069(x, 0, z), class_2246.field_10124.method_9564());
            // Put the trap block underneath
            world.method_8501(origin.method_10069(x, -1, z), class_2246.field_10164.method_9564());
        }

        // 2. Hidden traps under the floor - 3 locations
        for (int i = 0; i < 3; i++) {
            // Uses the same 2..12 range as the pits. A hidden trap that lands on a pit cell
            // replaces both the y -1 block and the opened y 0 cell.
            int x = 2 + RANDOM.nextInt(width - 4);
            int z = 2 + RANDOM.nextInt(depth - 4);

            // Place the trap below the floor
            world.method_8501(origin.method_10069(x, -1, z), class_2246.field_10375.method_9564());
            // Block on top of it
            world.method_8501(origin.method_10069(x, 0, z), class_2246.field_10158.method_9564());
        }

        // 3. Wall traps at random heights
        for (int i = 0; i < 4; i++) {
            int side = RANDOM.nextInt(4);
            // y = 2 + nextInt(4) gives 2..5. Cases 0 and 1 use the x = 0 and x = 14 walls, and
            // cases 2 and 3 use z = 0 and z = 14. The coordinate along the wall is 2..12, so
            // corners are never chosen. A case 0 trap at y 2 or 3 with z 7 or 8 is later removed
            // by generateEntrance.
            int y = 2 + RANDOM.nextInt(height - 4);

            class_2338 trapPos;
            switch (side) {
                case 0 -> trapPos = origin.method_10069(0, y, 2 + RANDOM.nextInt(depth - 4));
                case 1 -> trapPos = origin.method_10069(width - 1, y, 2 + RANDOM.nextInt(depth - 4));
                case 2 -> trapPos = origin.method_10069(2 + RANDOM.nextInt(width - 4), y, 0);
                default -> trapPos = origin.method_10069(2 + RANDOM.nextInt(width - 4), y, depth - 1);
            }

            world.method_8501(trapPos, class_2246.field_10200.method_9564());
        }

        // 4. Cobwebs in various locations
        for (int i = 0; i < 8; i++) {
            // x and z range over 1..13 and y over 1..6, which is the whole interior between floor
            // and ceiling.
            int x = 1 + RANDOM.nextInt(width - 2);
            int y = 1 + RANDOM.nextInt(height - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            world.method_8501(origin.method_10069(x, y, z), class_2246.field_10343.method_9564());
        }

        // 5. Floor hazards
        for (int i = 0; i < 6; i++) {
            // These write y 0 cells anywhere in the interior, so they can overwrite pits,
            // field_10158 cells, floor blocks or each other.
            int x = 1 + RANDOM.nextInt(width - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            world.method_8501(origin.method_10069(x, 0, z), class_2246.field_10092.method_9564());
        }

        // 6. More floor hazards
        for (int i = 0; i < 5; i++) {
            // Runs after the previous loop over the same range, so on a shared cell this block
            // wins.
            int x = 1 + RANDOM.nextInt(width - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            world.method_8501(origin.method_10069(x, 0, z), class_2246.field_10114.method_9564());
        }

        // 7. Hazards one block above the floor
        for (int i = 0; i < 4; i++) {
            // y 1 is the layer above the floor that chests, spawners and decorations also use.
            // Those later phases can replace these blocks.
            int x = 1 + RANDOM.nextInt(width - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            world.method_8501(origin.method_10069(x, 1, z), class_2246.field_16999.method_9564());
        }
    }

    private void generateLootChests(class_3218 world, class_2338 origin, int width, int height, int depth) {
        // Try to place 8-13 chests with massive loot tables
        int numChests = 8 + RANDOM.nextInt(6);
        List<class_2338> chestPositions = new ArrayList<>();

        for (int i = 0; i < numChests; i++) {
            int x = 2 + RANDOM.nextInt(width - 4);
            int y = 1; // Floor level
            int z = 2 + RANDOM.nextInt(depth - 4);

            class_2338 chestPos = origin.method_10069(x, y, z);

            // Check if position is too close to another chest
            boolean tooClose = false;
            for (class_2338 existing : chestPositions) {
                // Each candidate is compared with every accepted position through method_19771
                // with 2.0, and one match rejects it. Only accepted positions enter the list, so a
                // rejected spot never blocks later ones.
                if (existing.method_19771(chestPos, 2.0)) {
                    tooClose = true;
                    break;
                }
            }

            if (!tooClose) {
                chestPositions.add(chestPos);

                // Place chest
                world.method_8501(chestPos, class_2246.field_10034.method_9564());

                // Fill with massive loot table
                class_2586 be = world.method_8321(chestPos);
                // The block entity is read back after placement. If it is not a class_2595, the
                // chest is left without loot.
                if (be instanceof class_2595 chest) {
                    fillChestWithMassiveLoot(chest);
                }
            }
        }

        // Place some extra storage blocks
        for (int i = 0; i < 2; i++) {
            // These blocks, and the four in the next loop, use the 2..12 range at y 1 with no
            // spacing check. They can therefore replace a chest placed just above.
            int x = 2 + RANDOM.nextInt(width - 4);
            int z = 2 + RANDOM.nextInt(depth - 4);
            world.method_8501(origin.method_10069(x, 1, z), class_2246.field_10443.method_9564());
        }

        for (int i = 0; i < 4; i++) {
            int x = 2 + RANDOM.nextInt(width - 4);
            int z = 2 + RANDOM.nextInt(depth - 4);
            world.method_8501(origin.method_10069(x, 1, z), class_2246.field_16328.method_9564());
        }
    }

    private void fillChestWithMassiveLoot(class_2595 chest) {
        // nextInt(17) gives 0..16, so 10..26 slots. Slots are written in order from 0, so the
        // filled slots are always a prefix starting at slot 0.
        int slotsToFill = 10 + RANDOM.nextInt(17); // 10-26 slots filled

        for (int slot = 0; slot < Math.min(slotsToFill, 27); slot++) {
            // Get random item from loot table
            class_1792 lootItem = LOOT_ITEMS[RANDOM.nextInt(LOOT_ITEMS.length)];
            int maxStack = lootItem.method_7882();
            int stackSize;

            // Larger stacks for stackable items
            if (maxStack == 1) {
                stackSize = 1;
            } else if (maxStack == 16) {
                stackSize = 8 + RANDOM.nextInt(9); // 8-16 for items that stack to 16
            } else {
                stackSize = 32 + RANDOM.nextInt(33); // 32-64 otherwise
            }

            class_1799 loot = new class_1799(lootItem, stackSize);
            chest.method_5447(slot, loot);
        }
    }

    private void generateSpawners(class_3218 world, class_2338 origin, int width, int height, int depth) {
        // Place 3-5 spawners, each with a random mob type
        int numSpawners = 3 + RANDOM.nextInt(3);

        for (int i = 0; i < numSpawners; i++) {
            int x = 2 + RANDOM.nextInt(width - 4);
            int y = 1; // Floor level
            int z = 2 + RANDOM.nextInt(depth - 4);

            class_2338 spawnerPos = origin.method_10069(x, y, z);
            world.method_8501(spawnerPos, class_2246.field_10260.method_9564());

            class_2586 be = world.method_8321(spawnerPos);
            if (be instanceof class_2636 spawner) {
                // Configure with random mob type
                class_1299<?> mobType = HOSTILE_MOBS[RANDOM.nextInt(HOSTILE_MOBS.length)];
                // The mob type comes from the shared RANDOM, but method_46408 is also given the
                // world's own random from method_8409. This runs only when the block entity read
                // back is a class_2636.
                spawner.method_46408(mobType, world.method_8409());
            }
        }
    }

    private void generateDecoration(class_3218 world, class_2338 origin, int width, int height, int depth) {
        // Light blocks just below the ceiling
        for (int i = 0; i < 6; i++) {
            // Lights go at y = height - 2, which is 6, the layer just under the ceiling. Each one
            // is an even pick between the two states.
            int x = 1 + RANDOM.nextInt(width - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            class_2680 light = RANDOM.nextBoolean()
                    ? class_2246.field_10171.method_9564()
                    : class_2246.field_10174.method_9564();
            world.method_8501(origin.method_10069(x, height - 2, z), light);
        }

        // Hanging chains from ceiling
        for (int i = 0; i < 8; i++) {
            int x = 1 + RANDOM.nextInt(width - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            // Chains run downward from y 6. A length of 3 fills y 6, 5 and 4. A chain overwrites
            // any light placed at its top cell.
            int chainLength = 1 + RANDOM.nextInt(3);

            for (int y = 0; y < chainLength; y++) {
                world.method_8501(origin.method_10069(x, height - 2 - y, z), class_2246.field_23985.method_9564());
            }
        }

        // Scattered floor decorations
        for (int i = 0; i < 3; i++) {
            int x = 1 + RANDOM.nextInt(width - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            // Uses the full 1..13 interior at y 1, so this can land next to a wall or replace a
            // chest or spawner.
            world.method_8501(origin.method_10069(x, 1, z), class_2246.field_10481.method_9564());
        }

        // Decorations at random heights
        for (int i = 0; i < 6; i++) {
            int x = 1 + RANDOM.nextInt(width - 2);
            // y 1..6 covers the whole interior height, so these can replace chests, spawners,
            // lights or chains.
            int y = 1 + RANDOM.nextInt(height - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            world.method_8501(origin.method_10069(x, y, z), class_2246.field_10576.method_9564());
        }

        // More floor decorations
        for (int i = 0; i < 5; i++) {
            int x = 1 + RANDOM.nextInt(width - 2);
            int z = 1 + RANDOM.nextInt(depth - 2);
            world.method_8501(origin.method_10069(x, 1, z), class_2246.field_27099.method_9564());
        }

        for (int i = 0; i < 3; i++) {
            // Restricted to 2..12 like the chests. These overwrite whatever earlier phases left at
            // y 1.
            int x = 2 + RANDOM.nextInt(width - 4);
            int z = 2 + RANDOM.nextInt(depth - 4);
            world.method_8501(origin.method_10069(x, 1, z), class_2246.field_10205.method_9564());
        }

        for (int i = 0; i < 2; i++) {
            int x = 2 + RANDOM.nextInt(width - 4);
            int z = 2 + RANDOM.nextInt(depth - 4);
            world.method_8501(origin.method_10069(x, 1, z), class_2246.field_10201.method_9564());
        }

        // One centerpiece block
        int x = 2 + RANDOM.nextInt(width - 4);
        int z = 2 + RANDOM.nextInt(depth - 4);
        // Written after every other y 1 block in this method, so the centerpiece replaces whatever
        // occupies its cell.
        world.method_8501(origin.method_10069(x, 1, z), class_2246.field_10234.method_9564());
    }

    /**
     * The opening is always on the x = 0 wall, at z 7 and 8, the middle pair of 0..14. It
     * therefore faces the player only when they look toward +x. With height 8, Math.min(7, 4) is
     * 4, so y runs 1..3 and the wall cells at y 0 and y 4..7 stay in place.
     */
    private void generateEntrance(class_3218 world, class_2338 origin, int height) {
        // Carve 2-wide entrance on front wall
        for (int y = 1; y < Math.min(height - 1, 4); y++) {
            // Remove blocks for doorway
            world.method_8501(origin.method_10069(0, y, 7), class_2246.field_10124.method_9564());
            world.method_8501(origin.method_10069(0, y, 8), class_2246.field_10124.method_9564());
        }

        // Blocks just inside the doorway
        world.method_8501(origin.method_10069(1, 2, 7), class_2246.field_10099.method_9564());
        // x = 1 is the first interior column, so these two blocks sit directly behind the opening
        // at y 2. They override any earlier phase in those cells.
        world.method_8501(origin.method_10069(1, 2, 8), class_2246.field_10099.method_9564());
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always shows the enchantment glint
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // The same three lines are added in the same order for every stack, context and type.
        textConsumer.accept(class_2561.method_43470("Summons a dangerous dungeon!")
                .method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43470("Filled with massive loot and deadly traps!")
                .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43470("Beware: Lava, TNT, and hostile mobs await!")
                .method_27692(class_124.field_1079));
    }
}
