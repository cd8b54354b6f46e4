/*
 * Defines a monster with the shared HorrorEntity attributes and goals and its own ambient, spawn
 * and death sounds. A hit that lands on a server player sends that player a FlashPacket.
 * Finalizing a spawn plays the spawn sound first, then runs the normal spawn setup.
 */
package com.leo.modterror.entity;

import com.leo.modterror.network.FlashPacket;
import com.leo.modterror.registry.ModSounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

public class CaueEntity extends Monster {

    public CaueEntity(EntityType<? extends Monster> type, Level level) {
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
        return ModSounds.CAUE_ANNOYING.get();
    }

    /**
     * A hit that lands on a player flashes that player's screen white.
     */
    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hit = super.doHurtTarget(target);

        if (hit && target instanceof ServerPlayer player) {
            // Only the player who was hit receives the packet; other players nearby get nothing.
            PacketDistributor.sendToPlayer(player, new FlashPacket());
        }

        return hit;
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
        // spawnType is never checked, so the sound plays for every kind of spawn that runs
        // finalizeSpawn. It plays from wherever the entity stands before super's setup.
        this.playSound(ModSounds.CAUE_SPAWN.get(), 1.0F, 1.0F);
        // Returns super's group data unchanged, so spawn grouping works as for any monster.
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.CAUE_DEATH.get();
    }
}
