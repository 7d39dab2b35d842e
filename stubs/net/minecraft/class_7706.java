// Stands in for Minecraft's ItemGroups (class_7706), with the Tools tab's key.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.method_60655("minecraft", "tools"));
}
