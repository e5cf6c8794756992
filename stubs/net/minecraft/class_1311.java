// Stand-in for the game's entity spawn group.
package net.minecraft;

public enum class_1311 { field_17715 }
