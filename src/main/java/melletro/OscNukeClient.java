/*
 * Client-only setup that gives each projectile entity type from OscNuke a renderer, so thrown
 * entities display as the item their item getter returns.
 */
package melletro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class OscNukeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Use the vanilla flying item renderer (renders the item's texture in the air)
        EntityRendererRegistry.register(OscNuke.OscNuke_ENTITY_TYPE, ctx -> new class_953<>(ctx));
        EntityRendererRegistry.register(OscNuke.OscDigger_ENTITY_TYPE, ctx -> new class_953<>(ctx));
        OscNuke.LOGGER.info("Osc Nuke Mod Client Initializer loaded.");
    }
}
