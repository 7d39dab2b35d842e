// Stands in for Minecraft's ItemGroup (class_1761) and its Entries.
package net.minecraft;

public class class_1761 {
    public interface class_7704 {
        void method_45420(class_1799 stack);
    }
}
