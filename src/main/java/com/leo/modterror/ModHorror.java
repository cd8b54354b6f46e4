/*
 * Sets up the mod when the loader constructs it with the mod event bus. It attaches the deferred
 * registers for entities, sounds, items and creative tabs. It adds mod-bus listeners for network
 * setup and entity attribute creation. Then it registers the gameplay event classes on the global
 * game bus. All of this runs during construction, before registry and setup events fire, so the
 * registers and listeners are in place when those events arrive.
 */
package com.leo.modterror;

import com.leo.modterror.events.BlockBreakEvent;
import com.leo.modterror.events.BrunoSpawnEvents;
import com.leo.modterror.events.CaioSpawnEvents;
import com.leo.modterror.events.CaueSpawnEvents;
import com.leo.modterror.events.DanielSpawnEvents;
import com.leo.modterror.events.HorrorAppearanceEvents;
import com.leo.modterror.events.HorrorChatEvents;
import com.leo.modterror.events.HorrorScareEvents;
import com.leo.modterror.events.HorrorSpawnEvents;
import com.leo.modterror.events.HorrorSwordEvents;
import com.leo.modterror.events.LeoSpawnEvents;
import com.leo.modterror.events.LuizSpawnEvents;
import com.leo.modterror.events.MarcosSpawnEvents;
import com.leo.modterror.events.ViniSpawnEvents;
import com.leo.modterror.network.ModNetwork;
import com.leo.modterror.registry.ModCreativeTabs;
import com.leo.modterror.registry.ModEntities;
import com.leo.modterror.registry.ModEntityAttributes;
import com.leo.modterror.registry.ModItems;
import com.leo.modterror.registry.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@Mod("modhorror")
public class ModHorror {

    public static final String MOD_ID = "modhorror";

    public ModHorror(IEventBus modEventBus) {

        // Registro de entidades
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);

        // REGISTRO DO ITEM
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);

        // REGISTRO DE REDE
        modEventBus.addListener(ModNetwork::register);

        // REGISTRO DE ATRIBUTOS
        modEventBus.addListener(ModHorror::registerAttributes);

        // REGISTRO DE EVENTOS
        NeoForge.EVENT_BUS.register(HorrorSpawnEvents.class);
        // Like the line above, each of these passes a Class rather than an instance, so the bus
        // hooks only that class's static @SubscribeEvent methods and ignores any instance methods.
        NeoForge.EVENT_BUS.register(HorrorAppearanceEvents.class);
        NeoForge.EVENT_BUS.register(HorrorScareEvents.class);
        NeoForge.EVENT_BUS.register(HorrorChatEvents.class);
        NeoForge.EVENT_BUS.register(LeoSpawnEvents.class);
        NeoForge.EVENT_BUS.register(ViniSpawnEvents.class);
        NeoForge.EVENT_BUS.register(CaioSpawnEvents.class);
        NeoForge.EVENT_BUS.register(BrunoSpawnEvents.class);
        NeoForge.EVENT_BUS.register(CaueSpawnEvents.class);
        NeoForge.EVENT_BUS.register(MarcosSpawnEvents.class);
        NeoForge.EVENT_BUS.register(LuizSpawnEvents.class);
        NeoForge.EVENT_BUS.register(DanielSpawnEvents.class);

        // Eventos de Habilidade
        NeoForge.EVENT_BUS.register(BlockBreakEvent.class);
        NeoForge.EVENT_BUS.register(HorrorSwordEvents.class);
    }

    /**
     * Passes the mod-bus event on to ModEntityAttributes; being static, it can be added in the
     * constructor as a method reference.
     */
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        ModEntityAttributes.register(event);
    }
}
