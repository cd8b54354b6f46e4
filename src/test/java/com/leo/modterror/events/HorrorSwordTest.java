/*
 * Posts attack and block-break events straight onto the event bus to check the Horror sword. In
 * the main hand it removes each of the mod's creatures, cancels nothing against a cow and does
 * nothing from the off hand. On a block break it clears breakable blocks within one block of the
 * broken one.
 */
package com.leo.modterror.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leo.modterror.TestWorlds;
import com.leo.modterror.entity.HorrorEntity;
import com.leo.modterror.registry.ModEntities;
import com.leo.modterror.registry.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

class HorrorSwordTest {

    @Test
    void mainHandSwordRemovesEachCreatureAndLeavesOtherTargetsAnOrdinaryHit() throws Exception {
        ServerLevel level = TestWorlds.night(Level.OVERWORLD, RandomSource.create(1L));
        ServerPlayer player = TestWorlds.player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.HORROR_SWORD.get()));

        for (EntityType<? extends Monster> type : TestWorlds.creatures()) {
            Mob creature = TestWorlds.spawn(level, type, 5.0D, 64.0D, 5.0D);
            // The event is posted directly, so removal comes from the mod's handler rather than
            // from damage.
            NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, creature));
            assertTrue(creature.isRemoved(), type.getDescriptionId());
        }

        Cow cow = TestWorlds.spawn(level, EntityType.COW, 5.0D, 64.0D, 5.0D);
        // post returns the event, so its canceled flag shows the cow's hit goes through as usual.
        assertFalse(NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, cow)).isCanceled());
        assertFalse(cow.isRemoved());

        // Moving the sword to the off hand shows that only the main hand counts.
        player.setItemInHand(InteractionHand.OFF_HAND, player.getMainHandItem());
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        HorrorEntity horror = TestWorlds.spawn(level, ModEntities.HORROR.get(), 5.0D, 64.0D, 5.0D);
        NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, horror));
        assertFalse(horror.isRemoved());
    }

    @Test
    void swordBreaksTheBreakableBlocksAroundTheBrokenOne() throws Exception {
        ServerLevel level = TestWorlds.night(Level.OVERWORLD, RandomSource.create(1L));
        ServerPlayer player = TestWorlds.player(level);
        BlockPos center = new BlockPos(0, 50, 0);
        BlockPos bedrock = center.offset(1, 0, 0);
        level.setBlock(bedrock, Blocks.BEDROCK.defaultBlockState(), 3);

        // With an empty hand, breaking (0, 50, 10) must leave its neighbour (0, 50, 11) as stone.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, center.offset(0, 0, 10), level.getBlockState(center), player));
        assertTrue(level.getBlockState(center.offset(0, 0, 11)).is(Blocks.STONE), "no sword, no extra blocks");

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.HORROR_SWORD.get()));
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, center, level.getBlockState(center), player));

        int broken = 0;
        // The 5 by 5 by 5 scan also proves nothing two blocks out was broken: 25 is the 3 by 3 by
        // 3 cube of 27, less the centre and the bedrock.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    broken += level.getBlockState(center.offset(dx, dy, dz)).isAir() ? 1 : 0;
                }
            }
        }
        assertEquals(25, broken);
        assertTrue(level.getBlockState(bedrock).is(Blocks.BEDROCK));
        // The handler leaves the centre block standing, since the break event itself does not
        // remove it.
        assertTrue(level.getBlockState(center).is(Blocks.STONE), "the broken block itself is the game's to remove");
    }
}
