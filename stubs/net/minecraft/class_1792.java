// Stands in for Minecraft's Item (class_1792), its Settings and TooltipContext.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) {
        Objects.requireNonNull(settings.key, "Item id not set");
        this.maxCount = settings.maxCount;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Always field_5811 here; Minecraft's Item may first consume or equip the stack.
        return class_1269.field_5811;
    }

    public boolean method_7886(class_1799 stack) {
        // Never glints here; Minecraft's Item glints enchanted stacks.
        return false;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public int method_7882() {
        return maxCount;
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
