// Stands in for Minecraft's Direction (class_2350), horizontal ones: a name and a unit step.
package net.minecraft;

public enum class_2350 {
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    public final String id;
    final int x;
    final int y;
    final int z;

    class_2350(String id, int x, int y, int z) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
