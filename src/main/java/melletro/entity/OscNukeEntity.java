/*
 * A thrown projectile that spawns primed TNT across a disc of radius 100 around itself, then
 * removes itself. It fires when it hits an entity or a block, or once it has lived more than 200
 * ticks. Sample points lie on a 6-block grid. Each TNT is placed 20 blocks above the surface at
 * its column and credited to the living owner, if there is one.
 */
package melletro.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import melletro.OscNuke;

public class OscNukeEntity extends class_3857 {

    public OscNukeEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Records the owner, which later becomes both the damage attacker and the TNT igniter.
     */
    public OscNukeEntity(class_1937 world, class_1309 owner) {
        super(OscNuke.OscNuke_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public OscNukeEntity(class_1937 world, double x, double y, double z) {
        super(OscNuke.OscNuke_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return OscNuke.OscNuke_ITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Only a living target takes the 1.0 damage, and only on the server. The strike runs
        // either way.
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            class_1297 entity = entityHitResult.method_17782();
            class_1309 attacker = this.method_24921() instanceof class_1309 living ? living : null;
            class_1282 damageSource = attacker != null ? serverWorld.method_48963().method_48811(this, attacker) : serverWorld.method_48963().method_48830();
            if (entity instanceof class_1309 livingEntity) {
                livingEntity.method_64397(serverWorld, damageSource, 1.0F);
            }
        }
        createOrbitalStrike();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        createOrbitalStrike();
    }

    /**
     * Offsets run from -100 to 98 in steps of 6, giving 34 per axis. Only points with dx²+dz² ≤
     * 10000 spawn TNT. For example, (98, -4) gives 9620 and spawns, while (98, 20) gives 10004 and
     * is skipped.
     */
    private void createOrbitalStrike() {
        if (this.method_37908().field_9236) return;
        int radius = 100;
        int spacing = 6; // sample the surface every 6 blocks
        int heightAboveGround = 20;
        double centerX = this.method_23317();
        double centerZ = this.method_23321();
        class_1309 igniter = this.method_24921() instanceof class_1309 living ? living : null;
        int r2 = radius * radius;
        // Scan grid, compute top surface Y for each sample, spawn a primed TNT above that surface
        for (int dx = -radius; dx <= radius; dx += spacing) {
            for (int dz = -radius; dz <= radius; dz += spacing) {
                if (dx * dx + dz * dz > r2) continue;
                // Flooring maps negative coordinates to the correct block: -3.7 becomes -4,
                // whereas a plain cast would give -3.
                int sampleX = (int) Math.floor(centerX + dx);
                int sampleZ = (int) Math.floor(centerZ + dz);
                // The column's heightmap top plus 20 sets the drop height. The +0.5 on x and z
                // centers each TNT in its block.
                int topY = this.method_37908().method_8624(class_2902.class_2903.field_13202, sampleX, sampleZ);
                double spawnY = topY + heightAboveGround;
                // The igniter is null when the owner is missing or not a living entity.
                class_1541 tnt = new class_1541(this.method_37908(), sampleX + 0.5, spawnY, sampleZ + 0.5, igniter);
                this.method_37908().method_8649(tnt);
            }
        }
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11221, centerX, this.method_23318(), centerZ, 3, 1.5, 1.0, 1.5, 0.05);
        }
        // Discarding here stops the age check below from triggering another strike on later ticks.
        this.method_31472();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.0, 0.0, 0.0, 0.01);
        }
        // After 200 ticks alive, the strike fires at the current position even without a hit.
        if (!this.method_37908().field_9236 && this.field_6012 > 200) {
            createOrbitalStrike();
        }
    }
}
