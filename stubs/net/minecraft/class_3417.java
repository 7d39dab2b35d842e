// Stands in for Minecraft's SoundEvents (class_3417), with the sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14792 = new class_3414(class_2960.method_60655("minecraft", "entity.wither.spawn"));
}
