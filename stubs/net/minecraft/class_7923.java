// Stands in for Minecraft's Registries (class_7923), with the item registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 {
    private static final Map<class_2960, class_1792> ITEMS = new LinkedHashMap<>();
    public static final class_7922<class_1792> field_41178 = () -> ITEMS;
}
