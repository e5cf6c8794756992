// Stand-in for the game's block: a name, hardness and blast resistance.
package net.minecraft;

public class class_2248 {
    public final String name;
    final float hardness;
    final float resistance;

    public class_2248(String name, float hardness, float resistance) {
        this.name = name;
        this.hardness = hardness;
        this.resistance = resistance;
    }

    public float method_9520() {
        return resistance;
    }

    /**
     * Builds a new state on each call; the game returns one shared default state.
     */
    public class_2680 method_9564() {
        return new class_2680(this, new class_3610(true));
    }

    @Override
    public String toString() {
        return name;
    }
}
