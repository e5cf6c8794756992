// Stand-in for the game's fluid state: empty (method_15769) or a fluid.
package net.minecraft;

public record class_3610(boolean method_15769) {}
