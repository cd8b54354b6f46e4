package com.leo.modterror;

import com.leo.modterror.client.ClientModEvents;
import com.leo.modterror.registry.ModEntities;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Loads the mod once per test run, as the loader does once per game, and builds the worlds the
 * tests tick.
 */
public final class TestWorlds {

    public static final int GROUND = 64;

    private static boolean loaded;

    private TestWorlds() {
    }

    public static synchronized void load() throws ReflectiveOperationException {
        if (!loaded) {
            ModLoader.load(ModHorror.class, ClientModEvents.class);
            loaded = true;
        }
    }

    /**
     * A night level of stone up to y 63 with one player standing at (0, 64, 0), facing +z.
     */
    public static ServerLevel night(ResourceKey<Level> dimension, RandomSource random) throws ReflectiveOperationException {
        load();
        ServerLevel level = new ServerLevel(dimension, random, GROUND);
        level.setDayTime(18000L);
        ServerPlayer player = new ServerPlayer(level, "Jogador");
        player.moveTo(0.5D, GROUND, 0.5D, 0.0F, 0.0F);
        level.addFreshEntity(player);
        return level;
    }

    public static List<EntityType<? extends Monster>> creatures() {
        return List.of(ModEntities.HORROR.get(), ModEntities.VINI.get(), ModEntities.LEO.get(),
                ModEntities.CAIO.get(), ModEntities.BRUNO.get(), ModEntities.MARCOS.get(),
                ModEntities.CAUE.get(), ModEntities.LUIZ.get(), ModEntities.DANIEL.get());
    }

    public static ServerPlayer player(ServerLevel level) {
        return level.players().get(0);
    }

    /**
     * Every roll gives the lowest of value and bound - 1, every coin true: 0 passes every chance
     * at the shortest distance, 99 fails every chance.
     */
    public static RandomSource fixed(int value) {
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return Math.min(value, bound - 1);
            }

            @Override
            public boolean nextBoolean() {
                return true;
            }

            @Override
            public float nextFloat() {
                return 0.0F;
            }
        };
    }

    /**
     * Ticks a level as many times as a spawner's period: the spawner's static timer then crosses
     * its mark exactly once, whatever value earlier tests left it at.
     */
    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        }
    }

    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.create(level);
        entity.moveTo(x, y, z, 0.0F, 0.0F);
        level.addFreshEntity(entity);
        return entity;
    }
}
