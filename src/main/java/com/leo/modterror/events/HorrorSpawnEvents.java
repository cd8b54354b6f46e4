/*
 * Every 2400 overworld ticks (two minutes), the handler attempts to spawn one Horror near a
 * randomly chosen player. Gates run in order: fewer than two loaded Horror, a player present, a
 * 50% roll, night, air at the surface height, and no water or lava beneath. Any failing gate
 * returns, most of them with a console message. The static tick counter is the only state kept,
 * and it is reset before the gates.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.HorrorEntity;
import com.leo.modterror.registry.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class HorrorSpawnEvents {

    /**
     * Private in-memory tick counter, separate from the counters of the other Horror handlers.
     */
    private static int timer = 0;

    // 2 minutos
    private static final int SPAWN_TIME = 20 * 60 * 2;

    // 50%
    private static final int SPAWN_CHANCE = 50;

    @SubscribeEvent
    public static void onWorldTick(LevelTickEvent.Post event) {

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // somente overworld
        if (level.dimension() != Level.OVERWORLD) {
            return;
        }

        timer++;

        if (timer < SPAWN_TIME) {
            return;
        }

        // Cleared up front, so a failed attempt still waits the full 2400 ticks.
        timer = 0;

        // limite global
        int horrorCount = 0;

        // Counts every loaded entity of the HORROR type, including those added by the appearance
        // and scare handlers, so they can hold this path at its limit of two.
        for (var entity : level.getAllEntities()) {

            if (entity.getType() == ModEntities.HORROR.get()) {
                horrorCount++;
            }
        }

        if (horrorCount >= 2) {

            System.out.println("[ModHorror] Limite de Horror atingido!");

            return;
        }

        List<? extends Player> players = level.players();

        if (players.isEmpty()) {
            return;
        }

        // Random index 0..size-1, so each player is equally likely.
        Player player = players.get(
                level.random.nextInt(players.size())
        );

        System.out.println(
                "[ModHorror] Tentando spawnar Horror perto de: "
                        + player.getName().getString()
        );

        // chance 50%
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {

            // Rolls 50..99 end here.
            System.out.println("[ModHorror] Chance do Horror falhou.");

            return;
        }

        // somente noite
        if (level.isDay()) {

            System.out.println("[ModHorror] Ainda está de dia.");

            return;
        }

        // spawn próximo (20 a 40 blocos)
        int distance = 20 + level.random.nextInt(21);

        // distance 20..40 goes on each axis with a random sign, so the Horror lands diagonally
        // from the player, roughly 28 to 57 blocks away.
        int x = player.getBlockX()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        int z = player.getBlockZ()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        // MOTION_BLOCKING includes leaves and fluids, so y is the position just above tree tops or
        // water surfaces.
        int y = level.getHeightmapPos(
                Heightmap.Types.MOTION_BLOCKING,
                new BlockPos(x, 0, z)
        ).getY();

        BlockPos pos = new BlockPos(x, y, z);

        // Requires air only at the foot block.
        if (!level.getBlockState(pos).isAir()) {

            System.out.println(
                    "[ModHorror] Horror não spawnou: posição ocupada."
            );

            return;
        }

        // A fluid under y means the height map stopped on water or lava, so the spot is refused.
        if (level.getBlockState(
                pos.below()
        ).is(Blocks.WATER)
                || level.getBlockState(
                pos.below()
        ).is(Blocks.LAVA)) {

            System.out.println(
                    "[ModHorror] Horror não spawnou: água ou lava."
            );

            return;
        }

        // spawn
        HorrorEntity horror =
                ModEntities.HORROR
                        .get()
                        .create(level);

        // A null from create ends the cycle without a spawn.
        if (horror == null) {

            System.out.println(
                    "[ModHorror] Erro ao criar Horror."
            );

            return;
        }

        // Corner-of-block placement with a random yaw.
        horror.moveTo(
                x,
                y,
                z,
                level.random.nextFloat() * 360F,
                0
        );

        // Initialised as a NATURAL spawn with the difficulty at pos before being added.
        horror.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(pos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(horror);

        System.out.println(
                "[ModHorror] HORROR NASCEU EM: "
                        + x + " "
                        + y + " " + z
        );
    }
}
