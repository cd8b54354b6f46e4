/*
 * Tells the client how to draw each custom entity. One handler maps each entity type to its
 * renderer constructor. The other registers the model layer that each renderer bakes. A renderer's
 * layer must be registered before that renderer is built, so an entity added to one list needs a
 * matching entry in the other.
 */
package com.leo.modterror.client;

import com.leo.modterror.Bruno;
import com.leo.modterror.Caio;
import com.leo.modterror.Caue;
import com.leo.modterror.Daniel;
import com.leo.modterror.Horror;
import com.leo.modterror.Leo;
import com.leo.modterror.Luiz;
import com.leo.modterror.Marcos;
import com.leo.modterror.ModHorror;
import com.leo.modterror.Vini;
import com.leo.modterror.registry.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * value = Dist.CLIENT keeps this class from loading on a dedicated server, where the renderer
 * classes it references don't exist.
 */
@EventBusSubscriber(modid = ModHorror.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each get() resolves a deferred entity type that is already registered when this event
        // fires; the game calls the constructor reference later with the renderer context.
        event.registerEntityRenderer(ModEntities.HORROR.get(), HorrorRenderer::new);
        event.registerEntityRenderer(ModEntities.VINI.get(), ViniRenderer::new);
        event.registerEntityRenderer(ModEntities.LEO.get(), LeoRenderer::new);
        event.registerEntityRenderer(ModEntities.CAIO.get(), CaioRenderer::new);
        event.registerEntityRenderer(ModEntities.BRUNO.get(), BrunoRenderer::new);
        event.registerEntityRenderer(ModEntities.MARCOS.get(), MarcosRenderer::new);
        event.registerEntityRenderer(ModEntities.CAUE.get(), CaueRenderer::new);
        event.registerEntityRenderer(ModEntities.LUIZ.get(), LuizRenderer::new);
        event.registerEntityRenderer(ModEntities.DANIEL.get(), DanielRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Horror::createBodyLayer is passed as a supplier of the mesh, so it runs when layers are
        // baked, not here.
        event.registerLayerDefinition(Horror.LAYER_LOCATION, Horror::createBodyLayer);
        event.registerLayerDefinition(Vini.LAYER_LOCATION, Vini::createBodyLayer);
        event.registerLayerDefinition(Leo.LAYER_LOCATION, Leo::createBodyLayer);
        event.registerLayerDefinition(Caio.LAYER_LOCATION, Caio::createBodyLayer);
        event.registerLayerDefinition(Bruno.LAYER_LOCATION, Bruno::createBodyLayer);
        event.registerLayerDefinition(Marcos.LAYER_LOCATION, Marcos::createBodyLayer);
        event.registerLayerDefinition(Caue.LAYER_LOCATION, Caue::createBodyLayer);
        event.registerLayerDefinition(Luiz.LAYER_LOCATION, Luiz::createBodyLayer);
        event.registerLayerDefinition(Daniel.LAYER_LOCATION, Daniel::createBodyLayer);
    }
}
