/*
 * Every 6000 overworld ticks, after a 50% roll, the handler searches near each player in turn for
 * an underground pocket and spawns at most one Daniel there. For each player it picks one random
 * column within 40 blocks on each axis. It scans that column upward from the bottom of the world
 * to the player's height, and uses the first cell that has no sky view, air at the cell and the
 * cell above it, and a non-air block below. There is no cap on existing Daniel and no day check.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.DanielEntity;
import com.leo.modterror.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class DanielSpawnEvents {

    /**
     * Counts overworld ticks in memory; only this handler changes it.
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

        // Reset before the roll, so a failed roll still waits a full cycle.
        timer = 0;

        // chance 50%
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {

            // Printed for rolls 50..99 of nextInt(100).
            System.out.println("[ModHorror] Chance do Daniel falhou.");

            return;
        }

        System.out.println("[ModHorror] Tentando spawnar Daniel...");

        // Players are tried in list order, so earlier players get the first chance; with no
        // players the loop is skipped and the final message prints.
        for (Player player : level.players()) {

            // sorteia local próximo
            int x = player.getBlockX()
                    + level.random.nextInt(81)
                    - 40;

            int z = player.getBlockZ()
                    + level.random.nextInt(81)
                    - 40;

            // Scans bottom-up, so the lowest valid cell wins; for example, with a minimum build
            // height of -64 and the player at y 12, heights -64 through 12 are tested, 77 cells.
            for (int y = level.getMinBuildHeight();
                 y <= player.getBlockY();
                 y++) {

                BlockPos pos = new BlockPos(x, y, z);

                // Any non-air block counts as the floor here.
                boolean blocoSolidoAbaixo =
                        !level.getBlockState(pos.below()).isAir();

                boolean estaSubterraneo =
                        !level.canSeeSky(pos)
                                && level.getBlockState(pos).isAir()
                                && level.getBlockState(pos.above()).isAir()
                                && blocoSolidoAbaixo;

                if (estaSubterraneo) {

                    DanielEntity daniel =
                            ModEntities.DANIEL
                                    .get()
                                    .create(level);

                    // When create yields null, the scan moves on to the next height and may print
                    // this error again.
                    if (daniel != null) {

                        // The +0.5 offsets centre Daniel on the block.
                        daniel.moveTo(
                                pos.getX() + 0.5D,
                                pos.getY(),
                                pos.getZ() + 0.5D,
                                level.random.nextFloat() * 360F,
                                0.0F
                        );

                        daniel.finalizeSpawn(
                                level,
                                level.getCurrentDifficultyAt(pos),
                                MobSpawnType.NATURAL,
                                null
                        );

                        level.addFreshEntity(daniel);

                        System.out.println(
                                "[ModHorror] Daniel spawnou na caverna! X: "
                                        + pos.getX()
                                        + " Y: "
                                        + pos.getY()
                                        + " Z: "
                                        + pos.getZ()
                        );

                        // Returns out of both loops, ending the whole tick after the first
                        // success.
                        return;

                    } else {

                        System.out.println(
                                "[ModHorror] Erro ao criar Daniel."
                        );
                    }
                }
            }
        }

        // Reached when no player's column had a valid cell, or when there were no players.
        System.out.println(
                "[ModHorror] Daniel não encontrou nenhuma caverna válida."
        );
    }
}
