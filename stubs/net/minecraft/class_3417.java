// Stand-in for the game's sound events, named as the mod names them.
package net.minecraft;

public enum class_3417 { field_15079 }
