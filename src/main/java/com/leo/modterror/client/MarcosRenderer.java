/*
 * Draws the Marcos entity with a mob renderer, bakes its model from Marcos.LAYER_LOCATION and
 * casts a 0.5-block shadow.
 */
package com.leo.modterror.client;

import com.leo.modterror.Marcos;
import com.leo.modterror.entity.MarcosEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MarcosRenderer extends MobRenderer<MarcosEntity, Marcos<MarcosEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/marcos.png");

    public MarcosRenderer(EntityRendererProvider.Context context) {
        super(context, new Marcos<>(context.bakeLayer(Marcos.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(MarcosEntity entity) {
        // Every Marcos gets this single texture, resolved under the modhorror assets folder,
        // regardless of the entity's state.
        return TEXTURE;
    }
}
