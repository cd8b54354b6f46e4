/*
 * Draws the Leo entity with a mob renderer whose model is baked from Leo.LAYER_LOCATION and whose
 * shadow has a radius of 0.5.
 */
package com.leo.modterror.client;

import com.leo.modterror.Leo;
import com.leo.modterror.entity.LeoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LeoRenderer extends MobRenderer<LeoEntity, Leo<LeoEntity>> {
    // Aponta para a imagem na pasta entity
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/leo.png");

    public LeoRenderer(EntityRendererProvider.Context context) {
        super(context, new Leo<>(context.bakeLayer(Leo.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(LeoEntity entity) {
        // Returns the same texture for every Leo, so its look does not change with entity state.
        return TEXTURE;
    }
}
