// Stands in for Minecraft's SoundCategory (class_3419).
package net.minecraft;

public enum class_3419 {
    field_15248("players");

    public final String id;

    class_3419(String id) {
        this.id = id;
    }
}
