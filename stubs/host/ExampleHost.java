// Stands in for the game and Fabric Loader: loads the mod as fabric.mod.json names it, then uses its item in a world.
package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10712;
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
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2636;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ExampleHost {
    public static final class_2960 ITEM_ID = class_2960.method_60655("structure-swarm-lootstorm-kcr5vokh", "selmenix");

    private ExampleHost() {
    }

    public static void load() throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Runs the main entrypoints, then the client ones, on every run; Fabric Loader runs client
        // entrypoints only in a client environment.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        // Accepts only a plain class name with a no-argument constructor; Fabric Loader also takes
        // objects that name a language adapter, and Class::member references.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        class_2350 facing = class_2350.field_11034;
        int count = 1;
        boolean creative = false;
        boolean client = false;
        for (String arg : args) {
            if (arg.equals("creative")) {
                creative = true;
            } else if (arg.equals("client")) {
                client = true;
            } else if (arg.matches("\\d+")) {
                count = Integer.parseInt(arg);
            } else {
                facing = Arrays.stream(class_2350.values()).filter(d -> d.id.equals(arg)).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("unknown argument: " + arg));
            }
        }
        load();

        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        System.out.println("Tools tab: " + tools.getDisplayStacks().stream().map(ExampleHost::describe).toList());

        class_1792 item = class_7923.field_41178.method_63535(ITEM_ID);
        class_1799 stack = new class_1799(item, count);
        System.out.println(ITEM_ID + ": max count " + item.method_7882() + ", glint " + item.method_7886(stack));
        item.method_67187(stack, class_1792.class_9635.field_51353, class_10712.field_56318,
                line -> System.out.println("tooltip: " + describe(line)), class_1836.field_41070);

        class_1937 world = client ? new class_1937(true) {
        } : new class_3218();
        class_1657 player = new class_1657(0.5, 64, 0.5, facing) {
        };
        player.method_6122(class_1268.field_5808, stack);
        player.method_31549().field_7477 = creative;
        boolean away = facing == class_2350.field_11043 || facing == class_2350.field_11039;
        class_2338 corner = player.method_24515().method_10079(facing, away ? 19 : 5);
        System.out.println((client ? "client" : "server") + " world, player at " + describe(player.method_24515())
                + " facing " + facing.id + (creative ? ", creative" : "") + ", holding " + describe(stack));

        class_1269 result = item.method_7836(world, player, class_1268.field_5808);
        System.out.println("use: " + (result == class_1269.field_5812 ? "SUCCESS" : result));
        player.messages.forEach(m -> System.out.println("message: " + describe(m.getKey()) + (m.getValue() ? " as overlay" : "")));
        world.played.forEach(s -> System.out.println("sound: " + s.sound().id() + ", " + s.category().id
                + ", volume " + s.volume() + ", pitch " + s.pitch() + " at " + s.x() + ", " + s.y() + ", " + s.z()));
        System.out.println("stack left: " + describe(player.method_5998(class_1268.field_5808)));
        printRoom(world, corner);
    }

    private static void printRoom(class_1937 world, class_2338 corner) {
        Map<class_2248, Character> legend = new LinkedHashMap<>();
        legend.put(class_2246.field_10124, '.');
        StringBuilder layers = new StringBuilder();
        List<String> contents = new ArrayList<>();
        for (int y = -1; y <= 7; y++) {
            layers.append("layer y=").append(y).append(" (rows z 0..14, columns x 0..14)\n");
            for (int z = 0; z < 15; z++) {
                for (int x = 0; x < 15; x++) {
                    class_2338 pos = corner.method_10069(x, y, z);
                    layers.append(legend.computeIfAbsent(world.method_8320(pos).method_26204(), b -> Character.forDigit(legend.size(), 36)));
                    class_2586 blockEntity = world.method_8321(pos);
                    String at = " at x " + x + ", y " + y + ", z " + z + ": ";
                    if (blockEntity instanceof class_2595 chest) {
                        contents.add("chest" + at + IntStream.range(0, 27).mapToObj(chest::method_5438)
                                .filter(Objects::nonNull).map(ExampleHost::describe).toList());
                    } else if (blockEntity instanceof class_2636 spawner) {
                        contents.add("spawner" + at + spawner.entityType.id);
                    }
                }
                layers.append('\n');
            }
        }
        if (legend.size() == 1) {
            System.out.println("nothing was placed in the 15x15 footprint from " + describe(corner));
            return;
        }
        System.out.println("room from its corner " + describe(corner) + ":");
        System.out.print(layers);
        legend.forEach((block, c) -> System.out.println(c + " " + block.id));
        contents.forEach(System.out::println);
    }

    private static String describe(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()) + " x " + stack.method_7947();
    }

    private static String describe(class_2561 text) {
        return "\"" + text.getString() + "\" " + ((class_5250) text).formats.stream().map(f -> f.id).toList();
    }

    private static String describe(class_2338 pos) {
        return pos.x + ", " + pos.y + ", " + pos.z;
    }
}
