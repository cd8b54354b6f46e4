/*
 * Renders the Luiz entity through LuizCopyModel and picks the texture that matches whichever model
 * that wrapper uses.
 */
package com.leo.modterror.client;

import com.leo.modterror.entity.LuizEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LuizRenderer extends MobRenderer<LuizEntity, LuizCopyModel> {
    private static final ResourceLocation LUIZ_TEXTURE = ResourceLocation.fromNamespaceAndPath("modhorror", "textures/entity/luiz.png");
    private static final ResourceLocation COW_TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/cow/cow.png");

    public LuizRenderer(EntityRendererProvider.Context context) {
        super(context, new LuizCopyModel(context), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(LuizEntity entity) {
        // Uses the same test as LuizCopyModel.getModel: a copied type of entity.minecraft.cow
        // gives the cow model and the vanilla cow texture, and anything else, including null,
        // gives the Luiz model and texture.
        if ("entity.minecraft.cow".equals(entity.getCopiedType())) {
            return COW_TEXTURE;
        }
        return LUIZ_TEXTURE;
    }
}
