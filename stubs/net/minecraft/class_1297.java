// Stands in for Minecraft's Entity (class_1297): a position and a horizontal facing.
package net.minecraft;

public abstract class class_1297 {
    private final double x;
    private final double y;
    private final double z;
    private final class_2350 facing;

    protected class_1297(double x, double y, double z, class_2350 facing) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.facing = facing;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2350 method_5735() {
        // Returned as given; Minecraft derives it from the yaw, and it is always horizontal.
        return facing;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
