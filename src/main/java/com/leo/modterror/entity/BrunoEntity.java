/*
 * Defines a monster with the shared HorrorEntity attributes and goals, its own ambient and death
 * sounds, and a melee hit that robs a player. When a hit lands on a server player, the stack in
 * that player's main hand moves into the monster's main hand, a steal sound plays, and a
 * BrunoJumpscarePacket goes to that player's client.
 */
package com.leo.modterror.entity;

import com.leo.modterror.network.BrunoJumpscarePacket;
import com.leo.modterror.registry.ModSounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class BrunoEntity extends Monster {

    public BrunoEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return HorrorEntity.createAttributes();
    }

    @Override
    protected void registerGoals() {
        HorrorEntity.addGoals(this, this.goalSelector, this.targetSelector);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.BRUNO_AMBIENT.get();
    }

    /**
     * A hit that lands on a player takes the item in the player's main hand into Bruno's own, and
     * jumpscares that player.
     */
    @Override
    public boolean doHurtTarget(Entity target) {
        // The normal melee hit runs first. If it returns false, there is no steal and no packet.
        boolean hit = super.doHurtTarget(target);

        if (hit && target instanceof ServerPlayer player) {

            ItemStack stolen = player.getMainHandItem();

            // An empty hand has nothing to steal, but the jumpscare still comes.
            if (!stolen.isEmpty()) {
                // The monster takes the stack before the player's slot is set to ItemStack.EMPTY,
                // so the item ends up in the monster's hand and not in the player's.
                this.setItemInHand(InteractionHand.MAIN_HAND, stolen);
                player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
                this.playSound(ModSounds.BRUNO_STEAL.get(), 1.0F, 1.0F);
            }

            // Sent whether or not anything was stolen, and only to the player who was hit.
            PacketDistributor.sendToPlayer(player, new BrunoJumpscarePacket());
        }

        // The hit result is passed back unchanged, so callers see the same outcome as with a plain
        // Monster.
        return hit;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.BRUNO_DIE.get();
    }
}
