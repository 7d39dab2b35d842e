// Stands in for Minecraft's Vec3i (class_2382): three coordinates, equal and hashed by them.
package net.minecraft;

public class class_2382 {
    public final int x;
    public final int y;
    public final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_19771(class_2382 other, double distance) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        // Minecraft hashes as (y + z * 31) * 31 + x instead.
        return (x * 31 + y) * 31 + z;
    }
}
