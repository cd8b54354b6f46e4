/*
 * Draws the Daniel entity with a mob renderer, a model baked from Daniel.LAYER_LOCATION and a
 * shadow radius of 0.5 blocks.
 */
package com.leo.modterror.client;

import com.leo.modterror.Daniel;
import com.leo.modterror.entity.DanielEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DanielRenderer extends MobRenderer<DanielEntity, Daniel<DanielEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/daniel.png");

    public DanielRenderer(EntityRendererProvider.Context context) {
        super(context, new Daniel<>(context.bakeLayer(Daniel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(DanielEntity entity) {
        // One texture serves every Daniel; nothing in the entity's state changes what is drawn.
        return TEXTURE;
    }
}
