/*
 * Wraps the model for the Luiz entity and switches between its own model and the vanilla cow
 * model, based on the type the entity reports having copied. setupAnim chooses the model, animates
 * it and stores it. renderToBuffer then draws the stored model, which relies on the renderer
 * calling setupAnim before renderToBuffer for each entity drawn.
 */
package com.leo.modterror.client;

import com.leo.modterror.Luiz;
import com.leo.modterror.entity.LuizEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class LuizCopyModel extends EntityModel<LuizEntity> {

    private final Luiz<LuizEntity> luizModel;
    private final CowModel<LuizEntity> cowModel;

    // 🔥 guarda o último model usado
    private EntityModel<LuizEntity> lastModel;

    public LuizCopyModel(EntityRendererProvider.Context context) {
        this.luizModel = new Luiz<>(context.bakeLayer(Luiz.LAYER_LOCATION));

        this.cowModel = new CowModel<>(
                context.bakeLayer(ModelLayers.COW)
        );

        // Starts as the Luiz model so that a render before any setupAnim still has something to
        // draw.
        this.lastModel = this.luizModel;
    }

    /**
     * Only the exact string entity.minecraft.cow selects the cow model; a null entity, a null
     * copied type or any other value falls back to the Luiz model.
     */
    private EntityModel<LuizEntity> getModel(LuizEntity entity) {

        if (entity == null) {
            return this.luizModel;
        }

        String copied = entity.getCopiedType();

        if ("entity.minecraft.cow".equals(copied)) {
            return this.cowModel;
        }

        return this.luizModel;
    }

    @Override
    public void setupAnim(
            LuizEntity entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {

        // The choice is made on every call, so these two model instances serve every Luiz entity
        // in turn.
        EntityModel<LuizEntity> active = getModel(entity);

        // 🔥 guarda o usado na renderização
        this.lastModel = active;

        active.setupAnim(
                entity,
                limbSwing,
                limbSwingAmount,
                ageInTicks,
                netHeadYaw,
                headPitch
        );
    }

    @Override
    public void renderToBuffer(
            PoseStack poseStack,
            VertexConsumer vertexConsumer,
            int packedLight,
            int packedOverlay,
            int color
    ) {
        // 🔥 renderiza o mesmo model que foi atualizado em setupAnim
        this.lastModel.renderToBuffer(
                poseStack,
                vertexConsumer,
                packedLight,
                packedOverlay,
                color
        );
    }
}
