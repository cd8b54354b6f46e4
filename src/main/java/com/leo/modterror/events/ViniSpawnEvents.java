/*
 * Every SPAWN_TIME overworld server ticks, gives a small chance of spawning one ViniEntity at
 * night on the surface 20 to 40 blocks from a random player. The handler shares its structure with
 * the other spawn events: a static timer gates the attempt, ordered early-return checks cover the
 * population cap of two, players, the roll, daytime, an occupied block and fluid below, and then
 * the entity is created, placed, finalized and added. Each exit writes a console message.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.ViniEntity;
import com.leo.modterror.registry.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ViniSpawnEvents {

    /**
     * Counts only overworld server ticks, since non-server and non-overworld levels return before
     * it.
     */
    private static int timer = 0;

    private static final int SPAWN_TIME = 2400;   // 2 min
    private static final int SPAWN_CHANCE = 2;  // 2% de chance

    @SubscribeEvent
    public static void onWorldTick(LevelTickEvent.Post event) {

        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (level.dimension() != Level.OVERWORLD) return;

        timer++;

        if (timer < SPAWN_TIME) return;
        // Reset first, so with a 2-in-100 roll most periods end with nothing spawned and another
        // 2400-tick wait.
        timer = 0;

        // 🔒 LIMITE 2
        int count = 0;

        // Counts Vini already in the level; a third is never added by this handler.
        for (var e : level.getAllEntities()) {
            if (e.getType() == ModEntities.VINI.get()) {
                count++;
            }
        }

        if (count >= 2) {
            System.out.println("[ModHorror] Limite de Vini atingido!");
            return;
        }

        List<? extends Player> players = level.players();
        if (players.isEmpty()) return;

        // Each player has the same chance of being the anchor for the spawn position.
        Player player = players.get(level.random.nextInt(players.size()));

        System.out.println("[ModHorror] Tentando spawnar Vini perto de: " + player.getName().getString());

        // Only outcomes 0 and 1 of nextInt(100) pass, 2 of 100.
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {
            System.out.println("[ModHorror] Chance do Vini falhou.");
            return;
        }

        // Evaluated after the rare roll succeeds, so a daytime success is discarded and the timer
        // is already reset.
        if (level.isDay()) {
            System.out.println("[ModHorror] Ainda está de dia.");
            return;
        }

        // 20 plus 0..20 gives an axis offset of 20..40 blocks.
        int distance = 20 + level.random.nextInt(21);

        // The same distance with separate signs on x and z: distance 25 with - and - gives (px-25,
        // pz-25), about 35 blocks away diagonally.
        int x = player.getBlockX() + (level.random.nextBoolean() ? distance : -distance);
        int z = player.getBlockZ() + (level.random.nextBoolean() ? distance : -distance);

        int y = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z)).getY();

        BlockPos pos = new BlockPos(x, y, z);

        // An existing non-air block at the surface position stops the spawn.
        if (!level.getBlockState(pos).isAir()) {
            System.out.println("[ModHorror] Vini não spawnou: posição ocupada.");
            return;
        }

        if (level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.WATER)
                || level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.LAVA)) {

            System.out.println("[ModHorror] Vini não spawnou: água ou lava.");
            return;
        }

        ViniEntity vini = ModEntities.VINI.get().create(level);

        if (vini == null) {
            System.out.println("[ModHorror] Erro ao criar Vini.");
            return;
        }

        // Placed at the block corner of whole-number coordinates, with a random yaw of 0..360
        // degrees.
        vini.moveTo(x, y, z, level.random.nextFloat() * 360f, 0f);

        vini.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(pos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(vini);

        System.out.println("[ModHorror] VINI NASCEU EM: " + x + " " + y + " " + z);
    }
}
