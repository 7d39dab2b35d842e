// Stands in for Minecraft's MutableText (class_5250): a string and the formats applied to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    public final List<class_124> formats = new ArrayList<>();
    private final String string;

    class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return string;
    }

    public class_5250 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        this.formats.addAll(Arrays.asList(formats));
        return this;
    }
}
