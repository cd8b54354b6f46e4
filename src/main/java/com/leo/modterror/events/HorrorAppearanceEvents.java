/*
 * Every 12000 overworld ticks, each player independently has a 25% chance to get a Horror spawned
 * at ground height 25 to 54 blocks away on each axis. It makes no check for daytime, free space,
 * fluids or existing Horror count, so one cycle can add one Horror per player.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.HorrorEntity;
import com.leo.modterror.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class HorrorAppearanceEvents {

    /**
     * In-memory count of overworld ticks since the last cycle.
     */
    private static int timer = 0;

    // 10 minutos
    private static final int APPEAR_TIME = 20 * 60 * 10;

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

        if (timer < APPEAR_TIME) {
            return;
        }

        timer = 0;

        for (Player player : level.players()) {

            // 25% chance
            if (level.random.nextInt(100) >= 25) {
                // Rolls 25..99 skip this player, leaving 25% per player per cycle.
                continue;
            }

            // spawn a 25-54 blocos
            int distance = 25 + level.random.nextInt(30);

            // distance is 25 + nextInt(30), that is 25..54, applied with an independent sign to x
            // and z.
            int x = player.getBlockX() + (level.random.nextBoolean() ? distance : -distance);
            int z = player.getBlockZ() + (level.random.nextBoolean() ? distance : -distance);

            int y = level.getHeightmapPos(
                    Heightmap.Types.MOTION_BLOCKING,
                    new BlockPos(x, 0, z)
            ).getY();

            HorrorEntity horror =
                    ModEntities.HORROR.get().create(level);

            if (horror != null) {

                // Yaw 0 and pitch 0, so every Horror from this path faces the same direction.
                horror.moveTo(x, y, z, 0, 0);

                // After moveTo, blockPosition() is the spawn block, so the difficulty is read at
                // (x, y, z).
                horror.finalizeSpawn(
                        level,
                        level.getCurrentDifficultyAt(horror.blockPosition()),
                        MobSpawnType.NATURAL,
                        null
                );

                level.addFreshEntity(horror);
            }
        }
    }
}
