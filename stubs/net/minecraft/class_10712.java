// Stand-in for the game's tooltip display component; the mod only passes it through.
package net.minecraft;

public class class_10712 {}
