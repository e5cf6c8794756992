// Stand-in for the game's text formattings (colours), named as the mod names them.
package net.minecraft;

public enum class_124 { field_1054, field_1061, field_1064, field_1065, field_1079 }
