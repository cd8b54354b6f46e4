/*
 * Builds a fresh night world for each case, optionally changes its blocks or time, ticks one
 * spawner period, and lists the block positions of one creature type. The cases check where each
 * spawner places its creature, the Horror scare behind the player and Daniel's choice of pocket.
 * They also check the night spawner's refusals, Bruno's headroom and the Horror's limit to the
 * overworld. Fixed rolls make every spot predictable, so positions are compared exactly.
 */
package com.leo.modterror.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import com.leo.modterror.TestWorlds;
import com.leo.modterror.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Every roll of these worlds is fixed, so each spawner's spot is known: with roll 0 it is the
 * nearest corner of its ring, (+distance, 64, +distance).
 */
class SpawnerTest {

    /**
     * blockPosition floors the entity's position, so a creature placed on the ground at y 64 lists
     * as y 64.
     */
    static List<BlockPos> positions(ServerLevel level, EntityType<?> type) {
        List<BlockPos> found = new ArrayList<>();
        for (Entity entity : level.getAllEntities()) {
            if (entity.getType() == type) {
                found.add(entity.blockPosition());
            }
        }
        return found;
    }

    /**
     * Ticking exactly one period makes the spawner's shared timer cross its mark once, whatever
     * earlier tests left it at.
     */
    static List<BlockPos> after(ResourceKey<Level> dimension, RandomSource random, Consumer<ServerLevel> setup,
                                int ticks, DeferredHolder<EntityType<?>, ?> type) throws Exception {
        ServerLevel level = TestWorlds.night(dimension, random);
        setup.accept(level);
        TestWorlds.tick(level, ticks);
        // The cast is needed because the holder's value is typed as a wildcard.
        return positions(level, (EntityType<?>) type.get());
    }

    /**
     * The Horror's night spawner rolls 40, which passes its 50% but fails the 25% and 30% of the
     * appearance and scare spawners, so they can't fill its cap of two first.
     */
    static Stream<Arguments> spawners() {
        // Each row gives the type, its spawner's period in ticks, the fixed roll and the ring
        // distance expected at (distance, 64, distance); the first row uses roll 40 and expects
        // distance 40.
        return Stream.of(
                arguments(ModEntities.HORROR, 2400, 40, 40),
                arguments(ModEntities.HORROR, 12000, 0, 25),
                arguments(ModEntities.LEO, 3600, 0, 25),
                arguments(ModEntities.VINI, 2400, 0, 20),
                arguments(ModEntities.CAIO, 6000, 0, 20),
                arguments(ModEntities.BRUNO, 6000, 0, 20),
                arguments(ModEntities.CAUE, 6000, 0, 20),
                arguments(ModEntities.MARCOS, 6000, 0, 20),
                arguments(ModEntities.LUIZ, 6000, 0, 25));
    }

    @ParameterizedTest
    @MethodSource("spawners")
    void spawnerPlacesItsCreatureOnTheGroundOfItsRing(DeferredHolder<EntityType<?>, ?> type, int period, int roll,
                                                       int distance) throws Exception {
        List<BlockPos> found = after(Level.OVERWORLD, TestWorlds.fixed(roll), level -> { }, period, type);
        // contains rather than equals, because the list may hold more than this one spot.
        assertTrue(found.contains(new BlockPos(distance, TestWorlds.GROUND, distance)), found.toString());
    }

    @Test
    void horrorScareAppearsFifteenBlocksBehindThePlayer() throws Exception {
        List<BlockPos> found = after(Level.OVERWORLD, TestWorlds.fixed(0), level -> { }, 9600, ModEntities.HORROR);
        // The player stands at the origin facing +z, so fifteen blocks behind is (0, 64, -15).
        assertTrue(found.contains(new BlockPos(0, TestWorlds.GROUND, -15)), found.toString());
    }

    @Test
    void danielTakesTheLowestEnclosedPocketAndNoneUnderOpenSky() throws Exception {
        Consumer<ServerLevel> pockets = level -> {
            // Two separate air pockets of two blocks each are cut into the stone column at (-40,
            // -40), at y 0 to 1 and at y 10 to 11.
            for (int y : new int[] {0, 1, 10, 11}) {
                level.setBlock(new BlockPos(-40, y, -40), Blocks.AIR.defaultBlockState(), 3);
            }
        };
        assertEquals(List.of(new BlockPos(-40, 0, -40)),
                after(Level.OVERWORLD, TestWorlds.fixed(0), pockets, 6000, ModEntities.DANIEL));
        // Without pockets the stone has no enclosed air, so Daniel is not placed.
        assertEquals(List.of(), after(Level.OVERWORLD, TestWorlds.fixed(0), level -> { }, 6000, ModEntities.DANIEL));
    }

    @Test
    void nightSpawnerTurnsAwayAtTheCapByDayOnAnOccupiedOrFluidSpotAndOnAFailedRoll() throws Exception {
        BlockPos spot = new BlockPos(25, TestWorlds.GROUND, 25);
        // The fixed source keeps no state, so reusing it across these worlds gives the same rolls
        // each time.
        RandomSource passing = TestWorlds.fixed(0);

        // Two Leos placed in advance already reach the cap of two, so the spawner adds no third.
        assertEquals(2, after(Level.OVERWORLD, passing, level -> {
            TestWorlds.spawn(level, ModEntities.LEO.get(), 100.0D, 64.0D, 100.0D);
            TestWorlds.spawn(level, ModEntities.LEO.get(), -100.0D, 64.0D, 100.0D);
        }, 3600, ModEntities.LEO).size());
        // Day time 1000 is daytime, so the night spawner refuses.
        assertEquals(List.of(), after(Level.OVERWORLD, passing, level -> level.setDayTime(1000L), 3600, ModEntities.LEO));
        // Grass on the spot occupies it, and water or lava beneath makes it fluid.
        assertEquals(List.of(), after(Level.OVERWORLD, passing,
                level -> level.setBlock(spot, Blocks.SHORT_GRASS.defaultBlockState(), 3), 3600, ModEntities.LEO));
        assertEquals(List.of(), after(Level.OVERWORLD, passing,
                level -> level.setBlock(spot.below(), Blocks.WATER.defaultBlockState(), 3), 3600, ModEntities.LEO));
        assertEquals(List.of(), after(Level.OVERWORLD, passing,
                level -> level.setBlock(spot.below(), Blocks.LAVA.defaultBlockState(), 3), 3600, ModEntities.LEO));
        // A roll of 50 fails Leo's chance.
        assertEquals(List.of(), after(Level.OVERWORLD, TestWorlds.fixed(50), level -> { }, 3600, ModEntities.LEO));
    }

    @Test
    void brunoNeedsTwoBlocksOfAirOverNoFluid() throws Exception {
        BlockPos spot = new BlockPos(20, TestWorlds.GROUND, 20);
        // Bruno's spot is (20, 64, 20); grass above it leaves one block of air, and water below
        // puts fluid under it.
        assertEquals(List.of(), after(Level.OVERWORLD, TestWorlds.fixed(0),
                level -> level.setBlock(spot.above(), Blocks.SHORT_GRASS.defaultBlockState(), 3), 6000, ModEntities.BRUNO));
        assertEquals(List.of(), after(Level.OVERWORLD, TestWorlds.fixed(0),
                level -> level.setBlock(spot.below(), Blocks.WATER.defaultBlockState(), 3), 6000, ModEntities.BRUNO));
    }

    @Test
    void horrorAppearanceAndScareStayOutOfOtherDimensions() throws Exception {
        // Roll 0 passes every chance, so an empty list after 12000 ticks comes from the End
        // itself.
        assertEquals(List.of(), after(Level.END, TestWorlds.fixed(0), level -> { }, 12000, ModEntities.HORROR));
    }
}
