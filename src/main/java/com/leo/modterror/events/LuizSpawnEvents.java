/*
 * Every SPAWN_TIME overworld server ticks, attempts a night spawn of one LuizEntity on the surface
 * 25 to 45 blocks from a random player. A static timer gates the handler, after which checks run
 * in a fixed order: population below two, a player present, a 50-in-100 roll, night, an air block
 * at the surface and no water or lava beneath. Passing all of them leads to create, moveTo,
 * finalizeSpawn and addFreshEntity in that order, and each failure logs a line and ends the
 * attempt.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.LuizEntity;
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

public class LuizSpawnEvents {

    /**
     * Incremented only after the overworld check, so ticks of other dimensions never advance it.
     */
    private static int timer = 0;

    private static final int SPAWN_TIME = 6000;   // 5 min
    private static final int SPAWN_CHANCE = 50;  // 50% de chance

    @SubscribeEvent
    public static void onWorldTick(LevelTickEvent.Post event) {

        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (level.dimension() != Level.OVERWORLD) return;

        timer++;

        if (timer < SPAWN_TIME) return;
        // Zeroed before the limit, chance and day checks, so any rejected attempt waits the full
        // 6000 ticks.
        timer = 0;

        // 🔒 LIMITE 2
        int count = 0;

        // Counts Luiz entities currently in the level, and two or more stop the attempt.
        for (var e : level.getAllEntities()) {
            if (e.getType() == ModEntities.LUIZ.get()) {
                count++;
            }
        }

        if (count >= 2) {
            System.out.println("[ModHorror] Limite de Luiz atingido!");
            return;
        }

        List<? extends Player> players = level.players();
        if (players.isEmpty()) return;

        // Picked before the chance roll, so the player name is logged even when the roll then
        // fails.
        Player player = players.get(level.random.nextInt(players.size()));

        System.out.println("[ModHorror] Tentando spawnar Luiz perto de: " + player.getName().getString());

        // With SPAWN_CHANCE at 50, outcomes 0..49 of nextInt(100) pass.
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {
            System.out.println("[ModHorror] Chance do Luiz falhou.");
            return;
        }

        // Checked after the roll, so a daytime period still consumes the roll and the timer.
        if (level.isDay()) {
            System.out.println("[ModHorror] Ainda está de dia.");
            return;
        }

        int distance = 25 + level.random.nextInt(21);

        // Each axis gets the same distance with its own random sign: distance 40 with - and +
        // lands at (px-40, pz+40), roughly 57 blocks away.
        int x = player.getBlockX() + (level.random.nextBoolean() ? distance : -distance);
        int z = player.getBlockZ() + (level.random.nextBoolean() ? distance : -distance);

        int y = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z)).getY();

        BlockPos pos = new BlockPos(x, y, z);

        // Refuses spots where a non-air block occupies the heightmap position itself.
        if (!level.getBlockState(pos).isAir()) {
            System.out.println("[ModHorror] Luiz não spawnou: posição ocupada.");
            return;
        }

        if (level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.WATER)
                || level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.LAVA)) {

            System.out.println("[ModHorror] Luiz não spawnou: água ou lava.");
            return;
        }

        // create may return null, which the next check handles.
        LuizEntity luiz = ModEntities.LUIZ.get().create(level);

        if (luiz == null) {
            System.out.println("[ModHorror] Erro ao criar Luiz.");
            return;
        }

        luiz.moveTo(x, y, z, level.random.nextFloat() * 360f, 0f);

        // Initialized as a natural spawn with null group data, using the difficulty at the chosen
        // spot.
        luiz.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(pos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(luiz);

        System.out.println("[ModHorror] LUIZ NASCEU EM: " + x + " " + y + " " + z);
    }
}
