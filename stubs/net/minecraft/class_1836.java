// Stand-in for the game's tooltip type: advanced (method_8035) or basic.
package net.minecraft;

public record class_1836(boolean method_8035) {}
