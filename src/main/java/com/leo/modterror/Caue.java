/*
 * A Horror humanoid model bound to CaueEntity, so a renderer for that entity gets a model already
 * typed to it, keyed by its own layer location "modhorror" path "caue" with layer "main".
 */
package com.leo.modterror;

import com.leo.modterror.entity.CaueEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/**
 * Takes no type parameter: it only ever draws a Cauê.
 */
public class Caue extends Horror<CaueEntity> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("modhorror", "caue"), "main");

    public Caue(ModelPart root) {
        super(root);
    }
}
