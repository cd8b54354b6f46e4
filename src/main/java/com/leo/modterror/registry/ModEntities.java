/*
 * Declares nine hostile entity types under modhorror, each built lazily from its entity class's
 * constructor. Nothing here runs until ENTITY_TYPES, attached to the mod event bus, fires for the
 * entity-type registry, so the holders must not be read with get() before then.
 * ModEntityAttributes and the spawn egg in ModItems read them afterwards, and each type here has a
 * matching attribute entry in ModEntityAttributes.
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

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * Every holder below takes this namespace, so the ids come out as modhorror:horror,
     * modhorror:vini and so on.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(Registries.ENTITY_TYPE, "modhorror");

    /**
     * MONSTER places the type in the hostile mob category. sized gives a hitbox 0.6 blocks wide
     * and 1.95 tall, the same box as a vanilla zombie.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HorrorEntity>> HORROR =
        ENTITY_TYPES.register("horror", () -> EntityType.Builder
            .of(HorrorEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 1.95f)
            .build("horror"));

    /**
     * This and the next five types copy the horror type's category and box; only the entity class
     * and the id differ, and the string passed to build repeats the registry name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ViniEntity>> VINI =
            ENTITY_TYPES.register("vini", () -> EntityType.Builder
                    .of(ViniEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("vini"));

    public static final DeferredHolder<EntityType<?>, EntityType<LeoEntity>> LEO =
            ENTITY_TYPES.register("leo", () -> EntityType.Builder
                    .of(LeoEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("leo"));

    public static final DeferredHolder<EntityType<?>, EntityType<CaioEntity>> CAIO =
            ENTITY_TYPES.register("caio", () -> EntityType.Builder
                    .of(CaioEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("caio"));

    public static final DeferredHolder<EntityType<?>, EntityType<BrunoEntity>> BRUNO =
            ENTITY_TYPES.register("bruno", () -> EntityType.Builder
                    .of(BrunoEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("bruno"));

    public static final DeferredHolder<EntityType<?>, EntityType<MarcosEntity>> MARCOS =
            ENTITY_TYPES.register("marcos", () -> EntityType.Builder
                    .of(MarcosEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("marcos"));

    public static final DeferredHolder<EntityType<?>, EntityType<CaueEntity>> CAUE =
            ENTITY_TYPES.register("caue", () -> EntityType.Builder
                    .of(CaueEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("caue"));

    public static final DeferredHolder<EntityType<?>, EntityType<LuizEntity>> LUIZ =
            ENTITY_TYPES.register("luiz", () -> EntityType.Builder
                    .of(LuizEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .build("luiz"));

    /**
     * The only type with a larger box, 0.8 wide and 2.0 tall. It needs more room than the others,
     * for example a full two-block-high opening to pass through.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DanielEntity>> DANIEL =
            ENTITY_TYPES.register("daniel", () -> EntityType.Builder
                    .of(DanielEntity::new, MobCategory.MONSTER)
                    .sized(0.8f, 2.0f)
                    .build("daniel"));
}
