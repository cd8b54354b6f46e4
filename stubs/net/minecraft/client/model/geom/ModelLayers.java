// Stand-in for the game's model layers: the one the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ModelLayerLocation COW =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "cow"), "main");

    private ModelLayers() {
    }
}
