// Stand-in for the game's flying item renderer: it draws nothing here, but gives the stack it would draw.
package net.minecraft;

public class class_953<T extends class_3857> extends class_897<T> {
    public class_953(class_5618 context) {
        super(context);
    }

    public class_1799 render(T entity) {
        return entity.stack;
    }
}
