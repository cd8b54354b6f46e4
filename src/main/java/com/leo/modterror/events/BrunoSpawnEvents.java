/*
 * Each overworld server tick advances a counter, and every 6000 ticks (five minutes at 20 ticks a
 * second) the handler makes one attempt to place a Bruno near a randomly picked player. The
 * attempt passes through gates in a fixed order: fewer than two loaded Bruno, at least one player,
 * a 50% roll, night, two air blocks at the ground height, and no water or lava beneath. The first
 * gate that fails ends the attempt, with a console line for most of them. The static timer is the
 * only state kept between calls.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.BrunoEntity;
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

public class BrunoSpawnEvents {

    /**
     * Lives only in memory, starts at 0 when the class loads, and is shared by every call; only
     * this handler changes it.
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

        // Counted after the dimension check, so ticks of other dimensions never advance the cycle.
        timer++;

        if (timer < SPAWN_TIME) {
            return;
        }

        // Reset before any gate runs, so a cycle that later fails (daytime, bad spot) is used up
        // and the next try is a full 6000 ticks away.
        timer = 0;

        // limite global
        int brunoCount = 0;

        // getAllEntities walks only the entities loaded in this level, so Bruno in unloaded chunks
        // are not counted; with 0 or 1 found the attempt goes on.
        for (var entity : level.getAllEntities()) {

            if (entity.getType() == ModEntities.BRUNO.get()) {
                brunoCount++;
            }
        }

        if (brunoCount >= 2) {

            System.out.println("[ModHorror] Limite de Bruno atingido!");

            return;
        }

        List<? extends Player> players = level.players();

        if (players.isEmpty()) {
            return;
        }

        Player player = players.get(
                level.random.nextInt(players.size())
        );

        System.out.println(
                "[ModHorror] Tentando spawnar Bruno perto de: "
                        + player.getName().getString()
        );

        // chance 50%
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {

            // Rolls 50..99 of nextInt(100) land here; 0..49 pass, which gives the 50%.
            System.out.println("[ModHorror] Chance do Bruno falhou.");

            return;
        }

        // somente noite
        if (level.isDay()) {

            System.out.println("[ModHorror] Ainda está de dia.");

            return;
        }

        // spawn próximo
        int distance = 20 + level.random.nextInt(21);

        // distance is 20..40, and x and z each take it with an independent sign, so the spot is a
        // corner of a square around the player: player at x 100, z -50 with distance 30 and signs
        // +,- gives (130, -80), about 42 blocks away in a straight line.
        int x = player.getBlockX()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        int z = player.getBlockZ()
                + (level.random.nextBoolean()
                ? distance
                : -distance);

        // The height map returns the first position above the topmost motion-blocking block,
        // ignoring leaves, so under a tree y can fall inside the canopy and then fail the air
        // check.
        int y = level.getHeightmapPos(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                new BlockPos(x, 0, z)
        ).getY();

        BlockPos spawnPos =
                new BlockPos(x, y, z);

        // Needs two air blocks for the body, at y and y + 1.
        if (!level.getBlockState(spawnPos).isAir()
                || !level.getBlockState(spawnPos.above()).isAir()) {

            System.out.println(
                    "[ModHorror] Bruno sem espaço."
            );

            return;
        }

        // Fluids count in this height map, so over a lake y sits on the fluid surface and the
        // block below is the fluid.
        if (level.getBlockState(
                spawnPos.below()
        ).is(Blocks.WATER)
                || level.getBlockState(
                spawnPos.below()
        ).is(Blocks.LAVA)) {

            System.out.println(
                    "[ModHorror] Bruno não spawnou: água ou lava."
            );

            return;
        }

        BrunoEntity bruno =
                ModEntities.BRUNO
                        .get()
                        .create(level);

        // If create yields null, the cycle is lost, because the timer was already reset.
        if (bruno == null) {

            System.out.println(
                    "[ModHorror] Erro ao criar Bruno."
            );

            return;
        }

        // Integer coordinates put the mob on the block's corner, not its centre; yaw is random in
        // 0..360.
        bruno.moveTo(
                x,
                y,
                z,
                level.random.nextFloat() * 360F,
                0
        );

        // Sets the mob up with the NATURAL spawn type and the local difficulty before
        // addFreshEntity puts it in the world; null means no shared group data.
        bruno.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(spawnPos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(bruno);

        System.out.println(
                "[ModHorror] BRUNO NASCEU EM: "
                        + x + " "
                        + y
                        + " " + z
        );
    }
}
