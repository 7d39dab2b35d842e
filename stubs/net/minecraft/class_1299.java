// Stands in for Minecraft's EntityType (class_1299), with the mobs the mod uses.
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<?> field_6051 = new class_1299<>("zombie");
    public static final class_1299<?> field_6137 = new class_1299<>("skeleton");
    public static final class_1299<?> field_6079 = new class_1299<>("spider");
    public static final class_1299<?> field_6046 = new class_1299<>("creeper");
    public static final class_1299<?> field_6145 = new class_1299<>("witch");
    public static final class_1299<?> field_6099 = new class_1299<>("blaze");
    public static final class_1299<?> field_6117 = new class_1299<>("vindicator");
    public static final class_1299<?> field_6105 = new class_1299<>("pillager");
    public static final class_1299<?> field_6134 = new class_1299<>("ravager");

    /**
     * Minecraft's EntityType has no such field; its id comes from the entity type registry.
     */
    public final String id;

    private class_1299(String id) {
        this.id = id;
    }
}
