/*
 * Renders the Vini entity through a mob renderer whose model comes from the layer registered under
 * Vini.LAYER_LOCATION, with a 0.5-block shadow.
 */
package com.leo.modterror.client;

import com.leo.modterror.Vini;
import com.leo.modterror.entity.ViniEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ViniRenderer extends MobRenderer<ViniEntity, Vini<ViniEntity>> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/vini.png");

    public ViniRenderer(EntityRendererProvider.Context context) {
        super(context, new Vini<>(context.bakeLayer(Vini.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ViniEntity entity) {
        // All Vini entities share this texture, whatever their state.
        return TEXTURE;
    }
}
