/*
 * Renders the Caue entity with a mob renderer and a 0.5 shadow; unlike the other renderers here,
 * its model class takes no entity type parameter.
 */
package com.leo.modterror.client;

import com.leo.modterror.Caue;
import com.leo.modterror.entity.CaueEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CaueRenderer extends MobRenderer<CaueEntity, Caue> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/caue.png");

    public CaueRenderer(EntityRendererProvider.Context context) {
        // Baking only works if Caue.LAYER_LOCATION has a layer definition registered in
        // ClientModEvents.
        super(context, new Caue(context.bakeLayer(Caue.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(CaueEntity entity) {
        return TEXTURE;
    }
}
