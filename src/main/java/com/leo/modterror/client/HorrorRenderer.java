/*
 * Renders the Horror entity: the renderer builds a Horror model from its registered layer, gives
 * it a 0.5-block shadow and supplies the same texture for every entity.
 */
package com.leo.modterror.client;

import com.leo.modterror.Horror;
import com.leo.modterror.entity.HorrorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HorrorRenderer extends MobRenderer<HorrorEntity, Horror<HorrorEntity>> {

    private static final ResourceLocation TEXTURE = 
        ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/horror.png");

    public HorrorRenderer(EntityRendererProvider.Context context) {
        // "Cria" o modelo 'Horror' com a localização registrada
        super(context, new Horror<>(context.bakeLayer(Horror.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(HorrorEntity entity) {
        // The path resolves under the modhorror namespace, so the image must sit in that mod's
        // assets folder.
        return TEXTURE;
    }
}
