/*
 * Adds nothing to the Horror humanoid model except its own layer location, "modhorror" path "vini"
 * with layer "main", the key its model parts are looked up under.
 */
package com.leo.modterror;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class Vini<T extends LivingEntity> extends Horror<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("modhorror", "vini"), "main");

    public Vini(ModelPart root) {
        super(root);
    }
}
