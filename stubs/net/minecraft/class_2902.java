// Stand-in for the game's heightmap; its type is only passed through.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13202 }
}
