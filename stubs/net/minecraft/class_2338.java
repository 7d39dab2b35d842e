// Stands in for Minecraft's BlockPos (class_2338).
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10079(class_2350 direction, int distance) {
        return method_10069(direction.x * distance, direction.y * distance, direction.z * distance);
    }

    /**
     * A zero offset gives a new position here, unlike Minecraft, which returns this.
     */
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }
}
