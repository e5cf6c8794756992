/*
 * A thrown projectile that clears a 5 by 5 column of blocks from the world's top height down to
 * its lowest level, then removes itself. It digs when it hits an entity or a block, or once it has
 * lived more than 200 ticks. A hit on a living entity first deals 1 damage. Every dig path goes
 * through digShaft, which acts only on the server.
 */
package melletro.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import melletro.OscNuke;

public class OscDiggerEntity extends class_3857 {

    public OscDiggerEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Records the owner, so that hits are credited to it in the damage source below.
     */
    public OscDiggerEntity(class_1937 world, class_1309 owner) {
        super(OscNuke.OscDigger_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    /**
     * Owner-less variant, so hits fall back to the default damage source chosen in method_7454.
     */
    public OscDiggerEntity(class_1937 world, double x, double y, double z) {
        super(OscNuke.OscDigger_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        // The item shown for this projectile; it is null if called before OscNuke.onInitialize
        // sets the field.
        return OscNuke.OscDigger_ITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Damage is applied only on the server. When the owner is not a living entity, the source
        // falls back to the second factory call, and only living targets take the 1.0 damage.
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            class_1297 entity = entityHitResult.method_17782();
            class_1309 attacker = this.method_24921() instanceof class_1309 living ? living : null;
            class_1282 damageSource = attacker != null ? serverWorld.method_48963().method_48811(this, attacker) : serverWorld.method_48963().method_48830();
            if (entity instanceof class_1309 livingEntity) {
                livingEntity.method_64397(serverWorld, damageSource, 1.0F);
            }
        }
        // Called on both sides, but digShaft returns at once on the client.
        digShaft();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        digShaft();
    }

    /**
     * Walks every one of the 25 columns from the world's top Y down to its lowest Y, so the shaft
     * spans the full height wherever the projectile struck. Example: centered at (10, 64, -3), it
     * clears x 8..12 and z -5..-1.
     */
    private void digShaft() {
        if (this.method_37908().field_9236) return;
        class_2338 center = this.method_24515();
        int radius = 2; // 5x5 column
        int minY = this.method_37908().method_31607();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int x = center.method_10263() + dx;
                int z = center.method_10260() + dz;
                int topY = this.method_37908().method_31600();
                for (int y = topY; y >= minY; y--) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = this.method_37908().method_8320(pos);
                    // Air is skipped. Any block whose fluid state is not empty is set to air
                    // before the resistance checks run, so fluids are always cleared.
                    if (state.method_26215()) continue;
                    if (!state.method_26227().method_15769()) {
                        this.method_37908().method_8652(pos, class_2246.field_10124.method_9564(), 3);
                        continue;
                    }
                    // This block type is always left in place, ahead of the resistance and
                    // hardness tests.
                    if (state.method_27852(class_2246.field_9987)) continue;
                    float hardness = 0.0F;
                    float resistance = 0.0F;
                    // If a lookup throws, resistance and hardness stay at 0, so that block passes
                    // both checks and is removed.
                    try {
                        resistance = state.method_26204().method_9520();
                    } catch (Throwable ignored) {}
                    // Exclude obsidian and other similarly blast-proof blocks
                    if (resistance >= 1200.0F) continue;
                    // Only a hardness of exactly -1 keeps the block; any other value, including
                    // the 0 fallback, is set to air with flag 3.
                    try {
                        hardness = state.method_26214(this.method_37908(), pos);
                    } catch (Throwable ignored) {}
                    // Exclude bedrock-like unbreakable blocks
                    if (hardness != -1.0F) {
                        // Remove the block (instantly)
                        this.method_37908().method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    }
                }
            }
        }
        // The particle burst appears at the projectile's own position, not at the column bottom.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11203, this.method_23317(), this.method_23318(), this.method_23321(), 10, 0.3, 0.3, 0.3, 0.01);
        }
        // Discarding here ends the entity; without it, the age check in method_5773 would call
        // digShaft again on every tick after 200.
        this.method_31472();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11205, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
        }
        // field_6012 counts ticks lived. Past 200, the projectile digs wherever it is, even
        // without a hit.
        if (!this.method_37908().field_9236 && this.field_6012 > 200) {
            digShaft();
        }
    }
}
