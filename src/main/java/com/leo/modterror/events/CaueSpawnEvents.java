/*
 * Runs on every level tick but acts only in the overworld, where every 6000 ticks it tries once to
 * spawn a Caue near a random player. In order, it requires fewer than two loaded Caue, some
 * player, a passing 50% roll, night, air at the surface height, and no water or lava below that
 * spot. The first gate that fails returns, usually after printing a reason. The static tick
 * counter is reset before the gates, so each attempt, whether it succeeds or fails, starts a new
 * cycle.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.CaueEntity;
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

public class CaueSpawnEvents {

    /**
     * In-memory counter of overworld ticks, private to this class and shared across calls.
     */
    private static int timer = 0;

    // 5 minutos
    private static final int SPAWN_TIME = 20 * 60 * 5;

    // chance
    private static final int SPAWN_CHANCE = 50;

    @SubscribeEvent
    public static void onTick(LevelTickEvent.Post event) {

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

        // Reset first, so a failing roll or a blocked spot still waits a full cycle before the
        // next try.
        timer = 0;

        // limite global
        int caueCount = 0;

        // Counts only the Caue currently loaded in this level; two or more stop the attempt.
        for (var entity : level.getAllEntities()) {

            if (entity.getType() == ModEntities.CAUE.get()) {

                caueCount++;
            }
        }

        if (caueCount >= 2) {

            System.out.println("[ModHorror] Limite de Cauê atingido!");

            return;
        }

        List<? extends Player> players = level.players();

        if (players.isEmpty()) {
            return;
        }

        // Uniform pick of one player by a random index from 0 to size-1.
        Player player = players.get(
                level.random.nextInt(players.size())
        );

        System.out.println(
                "[ModHorror] Tentando spawnar Cauê perto de: "
                        + player.getName().getString()
        );

        // chance 50%
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {

            // Rolls 50..99 fail; 0..49 go on.
            System.out.println("[ModHorror] Chance do Cauê falhou.");

            return;
        }

        // somente noite
        if (level.isDay()) {

            System.out.println("[ModHorror] Ainda está de dia.");

            return;
        }

        // spawn próximo
        int distance = 20 + level.random.nextInt(21);

        // The offset is ±distance on each axis independently, with distance 20..40; for example,
        // distance 25 with signs -,+ moves (0, 0) to (-25, 25).
        int x = player.getBlockX()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        int z = player.getBlockZ()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        // MOTION_BLOCKING stops at leaves and fluids, giving the first position above the topmost
        // such block in that column.
        int y = level.getHeightmapPos(
                Heightmap.Types.MOTION_BLOCKING,
                new BlockPos(x, 0, z)
        ).getY();

        BlockPos pos = new BlockPos(x, y, z);

        // Tests a single block only, for the feet.
        if (!level.getBlockState(pos).isAir()) {

            System.out.println(
                    "[ModHorror] Cauê não spawnou: posição ocupada."
            );

            return;
        }

        // Over water or lava the height map places y on the fluid, so the block below is that
        // fluid and the spot is refused.
        if (level.getBlockState(
                pos.below()
        ).is(Blocks.WATER)
                || level.getBlockState(
                pos.below()
        ).is(Blocks.LAVA)) {

            System.out.println(
                    "[ModHorror] Cauê não spawnou: água ou lava."
            );

            return;
        }

        // spawn
        CaueEntity caue =
                ModEntities.CAUE
                        .get()
                        .create(level);

        // With a null result nothing is spawned, and the cycle is still consumed.
        if (caue == null) {

            System.out.println(
                    "[ModHorror] Erro ao criar entidade Cauê."
            );

            return;
        }

        // Placed at the integer corner of the block, with a random yaw and a level pitch.
        caue.moveTo(
                x,
                y,
                z,
                level.random.nextFloat() * 360F,
                0
        );

        // finalizeSpawn comes before addFreshEntity, so the mob enters the world already
        // initialised as a NATURAL spawn.
        caue.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(pos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(caue);

        System.out.println(
                "[ModHorror] CAUÊ NASCEU EM: "
                        + x + " "
                        + y + " "
                        + z
        );
    }
}
