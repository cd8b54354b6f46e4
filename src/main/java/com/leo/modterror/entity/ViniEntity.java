/*
 * Defines a monster with the shared HorrorEntity attributes and goals and its own ambient, chase
 * and attack sounds. The chase sound plays only when a non-null target differs from the current
 * one, and the attack sound only when a hit returns true.
 */
package com.leo.modterror.entity;

import com.leo.modterror.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ViniEntity extends Monster {

    public ViniEntity(EntityType<? extends Monster> type, Level level) {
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
        return ModSounds.VINI_AMBIENT.get();
    }

    @Override
    public void setTarget(LivingEntity target) {
        // Must stay before super.setTarget, because afterwards getTarget already returns the new
        // target.
        HorrorEntity.playChaseSound(this, target, ModSounds.VINI_CHASE.get());
        super.setTarget(target);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // The hit result is passed back unchanged, so the attack goal sees the plain Monster
        // outcome.
        return HorrorEntity.playAttackSound(this, super.doHurtTarget(target), ModSounds.VINI_ATTACK.get());
    }
}
