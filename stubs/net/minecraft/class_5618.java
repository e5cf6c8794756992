// Stand-in for the game's entity renderer factory context; the mod only passes it through.
package net.minecraft;

public class class_5618 {}
