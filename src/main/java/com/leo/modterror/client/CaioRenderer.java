/*
 * Renders the Caio entity through a mob renderer with a shadow radius of 0.5; it bakes the model
 * from Caio.LAYER_LOCATION, which needs a definition registered in ClientModEvents.
 */
package com.leo.modterror.client;

import com.leo.modterror.Caio;
import com.leo.modterror.entity.CaioEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CaioRenderer extends MobRenderer<CaioEntity, Caio<CaioEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/caio.png");

    public CaioRenderer(EntityRendererProvider.Context context) {
        super(context, new Caio<>(context.bakeLayer(Caio.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(CaioEntity entity) {
        // All Caio instances share this single texture.
        return TEXTURE;
    }
}
