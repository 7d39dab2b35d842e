// Stands in for Minecraft's Formatting (class_124), with the formats the mod uses.
package net.minecraft;

public enum class_124 {
    field_1079("dark_red"),
    field_1065("gold"),
    field_1061("red"),
    field_1067("bold");

    public final String id;

    class_124(String id) {
        this.id = id;
    }
}
