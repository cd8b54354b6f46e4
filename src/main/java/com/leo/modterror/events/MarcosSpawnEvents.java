/*
 * At night, every SPAWN_TIME overworld server ticks, tries to place one MarcosEntity on the
 * surface 20 to 40 blocks from a randomly chosen player. A static tick counter decides when to
 * try, and a sequence of early returns rejects the attempt if two Marcos already exist, no player
 * is online, the roll fails, it is day, or the surface spot is occupied or has fluid under it. A
 * successful attempt creates the entity, moves it to the spot, finalizes it as a natural spawn and
 * adds it to the level.
 */
package com.leo.modterror.events;

import com.leo.modterror.entity.MarcosEntity;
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

public class MarcosSpawnEvents {

    /**
     * Advanced only on overworld server ticks, because both guards above the increment return
     * first.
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
        // Cleared before anything else can fail, so a rejected attempt does not retry until
        // another 6000 ticks pass.
        timer = 0;

        // 🔒 LIMITE 2
        int count = 0;

        // Tallies every Marcos in the level, so the limit of two covers all players together.
        for (var e : level.getAllEntities()) {
            if (e.getType() == ModEntities.MARCOS.get()) {
                count++;
            }
        }

        if (count >= 2) {
            System.out.println("[ModHorror] Limite de Marcos atingido!");
            return;
        }

        List<? extends Player> players = level.players();
        if (players.isEmpty()) return;

        // Uniform pick: nextInt(size) returns any index 0..size-1 with equal odds.
        Player player = players.get(level.random.nextInt(players.size()));

        System.out.println("[ModHorror] Tentando spawnar Marcos perto de: " + player.getName().getString());

        // Values 0..49 of the 0..99 roll pass, which is half of all outcomes.
        if (level.random.nextInt(100) >= SPAWN_CHANCE) {
            System.out.println("[ModHorror] Chance do Marcos falhou.");
            return;
        }

        if (level.isDay()) {
            System.out.println("[ModHorror] Ainda está de dia.");
            return;
        }

        // Closer than Leo and Luiz: 20 plus 0..20 gives 20..40 blocks.
        int distance = 20 + level.random.nextInt(21);

        // Both axes share the distance with independent signs, so distance 20 with + and + puts
        // Marcos at (px+20, pz+20), about 28 blocks away.
        int x = player.getBlockX() + (level.random.nextBoolean() ? distance : -distance);
        int z = player.getBlockZ() + (level.random.nextBoolean() ? distance : -distance);

        // The heightmap returns the first position above the top motion-blocking or fluid block,
        // which places the spot at surface level.
        int y = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z)).getY();

        BlockPos pos = new BlockPos(x, y, z);

        if (!level.getBlockState(pos).isAir()) {
            System.out.println("[ModHorror] Marcos não spawnou: posição ocupada.");
            return;
        }

        // Water or lava directly beneath counts as a surface for the heightmap, so those columns
        // are rejected.
        if (level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.WATER)
                || level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.LAVA)) {

            System.out.println("[ModHorror] Marcos não spawnou: água ou lava.");
            return;
        }

        MarcosEntity marcos = ModEntities.MARCOS.get().create(level);

        if (marcos == null) {
            System.out.println("[ModHorror] Erro ao criar Marcos.");
            return;
        }

        // Integer coordinates place Marcos on the block corner, with a random facing and level
        // pitch.
        marcos.moveTo(x, y, z, level.random.nextFloat() * 360f, 0f);

        marcos.finalizeSpawn(
                level,
                level.getCurrentDifficultyAt(pos),
                MobSpawnType.NATURAL,
                null
        );

        level.addFreshEntity(marcos);

        System.out.println("[ModHorror] MARCOS NASCEU EM: " + x + " " + y + " " + z);
    }
}
