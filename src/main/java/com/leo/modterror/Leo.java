/*
 * A Horror humanoid model that differs only in its layer location, "modhorror" path "leo" with
 * layer "main", under which its parts are kept apart from the others.
 */
package com.leo.modterror;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class Leo<T extends LivingEntity> extends Horror<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("modhorror", "leo"), "main");

    public Leo(ModelPart root) {
        super(root);
    }
}
