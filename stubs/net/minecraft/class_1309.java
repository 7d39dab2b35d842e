// Stands in for Minecraft's LivingEntity (class_1309): the stacks in its two hands.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    protected class_1309(double x, double y, double z, class_2350 facing) {
        super(x, y, z, facing);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }
}
