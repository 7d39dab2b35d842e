// Stands in for Minecraft's RegistryKey (class_5321).
package net.minecraft;

public class class_5321<T> {
    final class_2960 id;

    class_5321(class_2960 id) {
        this.id = id;
    }

    /**
     * Drops the registry argument, which Minecraft keeps.
     */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_5321<>(id);
    }
}
