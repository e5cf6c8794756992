// Stand-in for the game's thrown item entity: owner, velocity, flight with gravity and drag, its hits, and the item it shows.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    public final class_1299<?> type;
    public final class_1799 stack;
    class_1297 owner;
    double vx;
    double vy;
    double vz;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(world);
        this.type = type;
        this.stack = new class_1799(method_16942(), 1);
    }

    protected abstract class_1792 method_16942();

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** Velocity along the look given by pitch and yaw in degrees; divergence is ignored. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(yaw);
        vx = -Math.sin(w) * Math.cos(p) * speed;
        vy = -Math.sin(Math.toRadians(pitch + roll)) * speed;
        vz = Math.cos(w) * Math.cos(p) * speed;
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    /** Flies this tick's way in quarter-block steps, stopping at the first living entity (not the owner) or block. */
    @Override
    public void method_5773() {
        super.method_5773();
        int steps = (int) Math.ceil(Math.sqrt(vx * vx + vy * vy + vz * vz) * 4);
        for (int i = 0; i < steps; i++) {
            double nx = x + vx / steps;
            double ny = y + vy / steps;
            double nz = z + vz / steps;
            for (class_1297 e : world.entities) {
                if (e instanceof class_1309 && e != owner && !e.removed
                        && Math.abs(e.x - nx) < 0.5 && Math.abs(e.z - nz) < 0.5 && ny >= e.y && ny < e.y + 2) {
                    method_5814(nx, ny, nz);
                    method_7454(new class_3966(e));
                    return;
                }
            }
            class_2338 pos = new class_2338((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz));
            if (!world.method_8320(pos).method_26215()) {
                method_24920(new class_3965(pos));
                return;
            }
            method_5814(nx, ny, nz);
        }
        vx *= 0.99;
        vy = vy * 0.99 - 0.03;
        vz *= 0.99;
    }
}
