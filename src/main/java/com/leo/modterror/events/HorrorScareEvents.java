/*
 * Every 9600 overworld ticks, each player has a 30% chance of a Horror appearing near them. On a
 * coin flip it is put either about 15 blocks opposite the player's view direction, or 30 to 49
 * blocks out on both axes. In both cases it goes on the height-map surface and faces the player's
 * yaw. It is added to the world directly, with no finalizeSpawn call and no limit or time-of-day
 * check.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.HorrorEntity;
import com.leo.modterror.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class HorrorScareEvents {

    /**
     * Counts overworld ticks; the static field is shared by all calls.
     */
    private static int timer = 0;

    // 8 minutos
    private static final int SCARE_TIME = 20 * 60 * 8;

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

        if (timer < SCARE_TIME) {
            return;
        }

        // Reset before the per-player rolls, so each cycle is independent of what it spawned.
        timer = 0;

        for (Player player : level.players()) {

            // 30% chance
            if (level.random.nextInt(100) >= 30) {
                // Rolls 30..99 skip the player.
                continue;
            }

            // spawn atrás do player ou afastado
            boolean behindPlayer = level.random.nextBoolean();

            int x;
            int z;

            // getLookAngle is a unit vector, so subtracting 15 times its x and z steps back
            // against the view: looking along +x gives x - 15 and the same z; the cast truncates
            // toward zero, and looking straight up or down leaves the offset near 0.
            if (behindPlayer) {

                // atrás do player
                x = player.getBlockX()
                        - (int) (player.getLookAngle().x * 15);

                z = player.getBlockZ()
                        - (int) (player.getLookAngle().z * 15);

            } else {

                // spawn a 30-49 blocos
                int distance = 30 + level.random.nextInt(20);

                // distance 30..49 (30 + nextInt(20)), with an independent sign on each axis.
                x = player.getBlockX()
                        + (level.random.nextBoolean()
                        ? distance
                        : -distance);

                z = player.getBlockZ()
                        + (level.random.nextBoolean()
                        ? distance
                        : -distance);
            }

            int y = level.getHeightmapPos(
                    Heightmap.Types.MOTION_BLOCKING,
                    new BlockPos(x, 0, z)
            ).getY();

            HorrorEntity jumpscare =
                    ModEntities.HORROR.get().create(level);

            if (jumpscare != null) {

                // Uses the player's yaw, so the Horror faces the same horizontal direction as the
                // player.
                jumpscare.moveTo(
                        x,
                        y,
                        z,
                        player.getYRot(),
                        0
                );

                // Added straight after moveTo, without the finalizeSpawn step that the other spawn
                // handlers run.
                level.addFreshEntity(jumpscare);
            }
        }
    }
}
