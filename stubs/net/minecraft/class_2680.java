// Stand-in for the game's block state: a block (method_26204) and the fluid it holds (method_26227).
package net.minecraft;

public record class_2680(class_2248 method_26204, class_3610 method_26227) {
    public boolean method_26215() {
        return method_26204 == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 block) {
        return method_26204 == block;
    }

    public float method_26214(class_1937 world, class_2338 pos) {
        return method_26204.hardness;
    }
}
