/*
 * Gives each of the nine ModEntities types its base attribute set when the attribute creation
 * event fires, with each entity class supplying its values through its own createAttributes.
 */
package com.leo.modterror.registry;

import com.leo.modterror.entity.BrunoEntity;
import com.leo.modterror.entity.CaioEntity;
import com.leo.modterror.entity.CaueEntity;
import com.leo.modterror.entity.DanielEntity;
import com.leo.modterror.entity.HorrorEntity;
import com.leo.modterror.entity.LeoEntity;
import com.leo.modterror.entity.LuizEntity;
import com.leo.modterror.entity.MarcosEntity;
import com.leo.modterror.entity.ViniEntity;

import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

public class ModEntityAttributes {
    public static void register(EntityAttributeCreationEvent event) {
        // Reading the holders with get() works here because entity types are already registered by
        // the time this event is posted. Each put pairs a type with the builder from its own
        // class, so crossing two lines would swap those mobs' stats.
        event.put(ModEntities.HORROR.get(), HorrorEntity.createAttributes().build());
        event.put(ModEntities.VINI.get(), ViniEntity.createAttributes().build());
        event.put(ModEntities.LEO.get(), LeoEntity.createAttributes().build());
        event.put(ModEntities.CAIO.get(), CaioEntity.createAttributes().build());
        event.put(ModEntities.BRUNO.get(), BrunoEntity.createAttributes().build());
        event.put(ModEntities.MARCOS.get(), MarcosEntity.createAttributes().build());
        event.put(ModEntities.CAUE.get(), CaueEntity.createAttributes().build());
        event.put(ModEntities.LUIZ.get(), LuizEntity.createAttributes().build());
        event.put(ModEntities.DANIEL.get(), DanielEntity.createAttributes().build());
    }
}
