// Stands in for Minecraft's World (class_1937): block states and block entities by position, and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    public final boolean field_9236;
    public final List<Sound> played = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_5819 random = new class_5819() {
    };

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /**
     * Always returns true and adds block entities only for chest and spawner, unlike Minecraft,
     * which can return false and asks each block for one.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        class_2248 block = state.method_26204();
        if (block == class_2246.field_10034) {
            blockEntities.put(pos, new class_2595());
        } else if (block == class_2246.field_10260) {
            blockEntities.put(pos, new class_2636());
        } else {
            blockEntities.remove(pos);
        }
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public class_5819 method_8409() {
        return random;
    }

    /**
     * Only records the sound in played instead of playing it.
     */
    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        played.add(new Sound(sound, category, volume, pitch, x, y, z));
    }

    public record Sound(class_3414 sound, class_3419 category, float volume, float pitch, double x, double y, double z) {
    }
}
