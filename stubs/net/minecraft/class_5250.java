// Stand-in for the game's mutable text: a translation key or a literal, with a formatting.
package net.minecraft;

public class class_5250 implements class_2561 {
    public final String text;
    public final boolean translatable;
    public class_124 formatting;

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }
}
