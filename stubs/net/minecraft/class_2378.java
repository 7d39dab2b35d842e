// Stands in for Minecraft's Registry (class_2378): entries by id.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
    Map<class_2960, T> entries();

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // Overwrites a duplicate id, where Minecraft's registries throw.
        registry.entries().put(key.id, entry);
        return entry;
    }

    default T method_63535(class_2960 id) {
        return entries().get(id);
    }

    default class_2960 method_10221(T entry) {
        return entries().entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
