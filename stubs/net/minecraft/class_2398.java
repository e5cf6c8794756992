// Stand-in for the game's particle types, named as the mod names them.
package net.minecraft;

public enum class_2398 { field_11203, field_11205, field_11221, field_11251 }
