package com.leo.modterror.events;

import com.leo.modterror.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * A block broken with the horror sword breaks the 26 blocks around it too.
 */
public class BlockBreakEvent {

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {

        Player player = event.getPlayer();

        // Only the main hand counts.
        if (!player.getMainHandItem().is(ModItems.HORROR_SWORD.get())) {
            return;
        }

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        BlockPos center = event.getPos();

        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {

                    // The broken block itself is left to the game.
                    if (dx == 0 && dy == 0 && dz == 0) {
                        continue;
                    }

                    BlockPos pos = center.offset(dx, dy, dz);
                    BlockState state = level.getBlockState(pos);

                    // Air has nothing to break, and a speed below 0 marks unbreakable blocks such
                    // as bedrock.
                    if (state.isAir() || state.getDestroySpeed(level, pos) < 0) {
                        continue;
                    }

                    level.destroyBlock(pos, true, player);
                }
            }
        }
    }
}
