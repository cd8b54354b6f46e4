/*
 * Once every SPAWN_TIME overworld server ticks, tries to place one LeoEntity at night on the
 * surface 25 to 45 blocks from a randomly picked player. The single handler advances a static
 * timer, then runs a chain of early-return checks: fewer than two Leo present, a player online,
 * the chance roll, night, and open ground with no fluid below. Only after all of them pass does it
 * create, position, finalize and add the entity, and each rejection prints a console line.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.LeoEntity;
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

public class LeoSpawnEvents {

    /**
     * Counts overworld ticks only, because the dimension check returns before the increment.
     */
    private static int timer = 0;

    private static final int SPAWN_TIME = 3600;   // 3 min
    private static final int SPAWN_CHANCE = 50;  // 50% de chance

    @SubscribeEvent
    public static void onWorldTick(LevelTickEvent.Post event) {

        // Client levels are skipped, so spawning runs only on the server.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (level.dimension() != Level.OVERWORLD) return;

        timer++;

        if (timer < SPAWN_TIME) return;
        // Reset before the other checks, so a failed roll, daytime or a blocked spot still costs a
        // whole period instead of retrying next tick.
        timer = 0;

        // 🔒 LIMITE 2
        int count = 0;

        for (var e : level.getAllEntities()) {
            if (e.getType() == ModEntities.LEO.get()) {
                count++;
            }
        }

        if (count >= 2) {
            System.out.println("[ModHorror] Limite de Leo atingido!");
            return;
        }

        List<? extends Player> players = level.players();
        if (players.isEmpty()) return;

        // nextInt(size) gives 0..size-1, so each player is equally likely to be picked.
        Player player = players.get(level.random.nextInt(players.size()));

        System.out.println("[ModHorror] Tentando spawnar Leo perto de: " + player.getName().getString());

        // nextInt(100) gives 0..99, and only values 0..49 continue.
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {
            System.out.println("[ModHorror] Chance do Leo falhou.");
            return;
        }

        if (level.isDay()) {
            System.out.println("[ModHorror] Ainda está de dia.");
            return;
        }

        // 25 plus 0..20 gives an offset of 25..45 blocks.
        int distance = 25 + level.random.nextInt(21);

        // The same distance goes on both axes with independent signs, so the spot is diagonal:
        // distance 30 with signs + and - gives (px+30, pz-30), about 42 blocks away.
        int x = player.getBlockX() + (level.random.nextBoolean() ? distance : -distance);
        int z = player.getBlockZ() + (level.random.nextBoolean() ? distance : -distance);

        // MOTION_BLOCKING gives the position just above the topmost block that blocks movement or
        // holds fluid.
        int y = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z)).getY();

        BlockPos pos = new BlockPos(x, y, z);

        if (!level.getBlockState(pos).isAir()) {
            System.out.println("[ModHorror] Leo não spawnou: posição ocupada.");
            return;
        }

        // Fluids count for that heightmap, so the block underneath can be water or lava, and both
        // are refused.
        if (level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.WATER)
                || level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.LAVA)) {

            System.out.println("[ModHorror] Leo não spawnou: água ou lava.");
            return;
        }

        LeoEntity leo = ModEntities.LEO.get().create(level);

        if (leo == null) {
            System.out.println("[ModHorror] Erro ao criar Leo.");
            return;
        }

        // Whole-number coordinates put Leo on the block corner, with a random yaw of 0..360
        // degrees and zero pitch.
        leo.moveTo(x, y, z, level.random.nextFloat() * 360f, 0f);

        leo.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(pos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(leo);

        System.out.println("[ModHorror] LEO NASCEU EM: " + x + " " + y + " " + z);
    }
}
