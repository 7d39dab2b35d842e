// Stands in for Minecraft's PlayerEntity (class_1657): abilities, and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    public final List<Map.Entry<class_2561, Boolean>> messages = new ArrayList<>();
    private final class_1656 abilities = new class_1656();

    protected class_1657(double x, double y, double z, class_2350 facing) {
        super(x, y, z, facing);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(Map.entry(message, overlay));
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
