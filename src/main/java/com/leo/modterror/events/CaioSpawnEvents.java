/*
 * Every 6000 overworld ticks the handler makes one attempt to put a Caio near one randomly chosen
 * player. The attempt must pass these gates in order: fewer than two loaded Caio, a non-empty
 * player list, a 50% roll, night, an air block at the surface height, and no water or lava under
 * it. The first gate that fails ends the attempt, usually with a console line. The static counter
 * is the only state kept between ticks, and the counter is reset before the gates run.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.CaioEntity;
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

public class CaioSpawnEvents {

    /**
     * Held only in memory and private to this class; it counts overworld ticks since the last
     * attempt.
     */
    private static int timer = 0;

    // 5 minutos
    private static final int SPAWN_TIME = 20 * 60 * 5;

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

        // Zeroed before the later gates, so a failed attempt still costs a whole 6000-tick cycle.
        timer = 0;

        // limite global
        int caioCount = 0;

        // Only loaded entities in this level are seen; at 0 or 1 Caio the attempt continues.
        for (var entity : level.getAllEntities()) {

            if (entity.getType() == ModEntities.CAIO.get()) {
                caioCount++;
            }
        }

        if (caioCount >= 2) {

            System.out.println("[ModHorror] Limite de Caio atingido!");

            return;
        }

        List<? extends Player> players = level.players();

        if (players.isEmpty()) {
            return;
        }

        // nextInt(size) gives 0..size-1, so each player is equally likely.
        Player player = players.get(
                level.random.nextInt(players.size())
        );

        System.out.println(
                "[ModHorror] Tentando spawnar Caio perto de: "
                        + player.getName().getString()
        );

        // chance 50%
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {

            // Reached on rolls 50..99 of nextInt(100), so half of the cycles stop here.
            System.out.println("[ModHorror] Chance do Caio falhou.");

            return;
        }

        // somente noite
        if (level.isDay()) {

            System.out.println("[ModHorror] Ainda está de dia.");

            return;
        }

        // spawn próximo (20 a 40 blocos)
        int distance = 20 + level.random.nextInt(21);

        // x and z use the same distance with independent signs, so the spot lies on a diagonal:
        // with distance 20 it is about 28 blocks away, and with 40 about 57.
        int x = player.getBlockX()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        int z = player.getBlockZ()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        // MOTION_BLOCKING counts leaves and fluids, so y is the first position above tree tops or
        // water surfaces at that column.
        int y = level.getHeightmapPos(
                Heightmap.Types.MOTION_BLOCKING,
                new BlockPos(x, 0, z)
        ).getY();

        BlockPos pos = new BlockPos(x, y, z);

        // Only the foot block is tested, so a spot with a block directly above can still pass.
        if (!level.getBlockState(pos).isAir()) {

            System.out.println(
                    "[ModHorror] Caio não spawnou: posição ocupada."
            );

            return;
        }

        // Rejects columns whose top is a fluid, which is where the height map puts y over water or
        // lava.
        if (level.getBlockState(
                pos.below()
        ).is(Blocks.WATER)
                || level.getBlockState(
                pos.below()
        ).is(Blocks.LAVA)) {

            System.out.println(
                    "[ModHorror] Caio não spawnou: água ou lava."
            );

            return;
        }

        // spawn
        CaioEntity caio =
                ModEntities.CAIO
                        .get()
                        .create(level);

        // A null from create ends the cycle with nothing spawned.
        if (caio == null) {

            System.out.println(
                    "[ModHorror] Erro ao criar entidade Caio."
            );

            return;
        }

        // Whole-number coordinates place Caio on the block corner, and the yaw is random.
        caio.moveTo(
                x,
                y,
                z,
                level.random.nextFloat() * 360F,
                0
        );

        // Initialised as a NATURAL spawn with the local difficulty before it is added to the
        // level.
        caio.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(pos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(caio);

        System.out.println(
                "[ModHorror] CAIO NASCEU EM: "
                        + x + " "
                        + y + " " + z
        );
    }
}
