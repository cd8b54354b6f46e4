/*
 * Defines the base humanoid model for the mod's creatures and the single body layer they all build
 * from; the subclasses change only their layer location, so every creature is drawn from the same
 * mesh.
 */
package com.leo.modterror;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * A plain humanoid model. The other creatures' models take its body layer under their own layer
 * location.
 */
public class Horror<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("modhorror", "horror"), "main");

    public Horror(ModelPart root) {
        super(root);
    }

    /**
     * Builds the standard humanoid mesh with no cube inflation and no vertical offset, on a 64 by
     * 64 texture, the layout of a player skin.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }
}
