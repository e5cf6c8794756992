// Stand-in for the game's entity hit result: the entity that was hit (method_17782).
package net.minecraft;

public record class_3966(class_1297 method_17782) {}
