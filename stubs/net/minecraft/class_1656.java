// Stand-in for the game's player abilities: creative mode (field_7477).
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
