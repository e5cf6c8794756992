// Stand-in for the game's blocks: air and bedrock.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", 0.0F, 0.0F);
    public static final class_2248 field_9987 = new class_2248("bedrock", -1.0F, 3600000.0F);
}
