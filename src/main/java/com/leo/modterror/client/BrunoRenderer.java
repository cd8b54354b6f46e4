/*
 * Draws the Bruno entity with a mob renderer whose model is baked from the layer that
 * ClientModEvents registers, using one fixed texture and a 0.5-block shadow.
 */
package com.leo.modterror.client;

import com.leo.modterror.Bruno;
import com.leo.modterror.entity.BrunoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrunoRenderer extends MobRenderer<BrunoEntity, Bruno<BrunoEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/bruno.png");

    public BrunoRenderer(EntityRendererProvider.Context context) {
        super(context, new Bruno<>(context.bakeLayer(Bruno.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(BrunoEntity entity) {
        // Every Bruno gets this texture, whatever its state.
        return TEXTURE;
    }
}
