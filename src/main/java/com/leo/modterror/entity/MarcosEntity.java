/*
 * Defines a monster with the shared HorrorEntity attributes and goals and its own ambient, chase,
 * attack, spawn and death sounds. The attack sound is MARCOS_THUNDER and plays only when a hit
 * lands. The chase sound plays only on a new non-null target. The spawn sound plays before the
 * standard spawn setup.
 */
package com.leo.modterror.entity;

import com.leo.modterror.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class MarcosEntity extends Monster {

    public MarcosEntity(EntityType<? extends Monster> type, Level level) {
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
        return ModSounds.MARCOS_AMBIENT.get();
    }

    @Override
    public void setTarget(LivingEntity target) {
        // Must come before super.setTarget, because the check compares against the target that is
        // about to be replaced.
        HorrorEntity.playChaseSound(this, target, ModSounds.MARCOS_CHASE.get());
        super.setTarget(target);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // The thunder sound follows only a hit that returned true, and the hit result is returned
        // unchanged.
        return HorrorEntity.playAttackSound(this, super.doHurtTarget(target), ModSounds.MARCOS_THUNDER.get());
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
        // spawnType is not checked, so every spawn that runs finalizeSpawn plays this sound.
        this.playSound(ModSounds.MARCOS_SPAWN.get(), 1.0F, 1.0F);
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    @Override
    protected SoundEvent getDeathSound() {
        // Used by Monster's own death handling; nothing in this class plays it directly.
        return ModSounds.MARCOS_DEATH.get();
    }
}
