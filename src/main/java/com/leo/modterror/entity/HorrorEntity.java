package com.leo.modterror.entity;

import com.leo.modterror.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The Horror. Its attributes and goals are the ones every creature of the mod uses.
 */
public class HorrorEntity extends Monster {

    public HorrorEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Zombie-like values: 20 health, 35 follow range, 0.23 speed, 3 attack damage and 2 armor.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.FOLLOW_RANGE, 35.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.23D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.ARMOR, 2.0D);
    }

    @Override
    protected void registerGoals() {
        addGoals(this, this.goalSelector, this.targetSelector);
    }

    /**
     * Melee attack, random strolling and looking at players, with the nearest player as target.
     */
    static void addGoals(Monster monster, GoalSelector goalSelector, GoalSelector targetSelector) {
        goalSelector.addGoal(2, new MeleeAttackGoal(monster, 1.0D, false));
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(monster, 1.0D));
        goalSelector.addGoal(8, new LookAtPlayerGoal(monster, Player.class, 8.0F));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(monster, Player.class, true));
    }

    /**
     * Called before the mob takes its target: only a new target plays the chase sound.
     */
    static void playChaseSound(Mob mob, LivingEntity target, SoundEvent sound) {
        if (target != null && target != mob.getTarget()) {
            mob.playSound(sound, 1.0F, 1.0F);
        }
    }

    /**
     * Called with the result of the mob's hit: only a hit that lands plays the attack sound.
     */
    static boolean playAttackSound(Mob mob, boolean hit, SoundEvent sound) {
        if (hit) {
            mob.playSound(sound, 1.0F, 1.0F);
        }

        return hit;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.HORROR_AMBIENT.get();
    }

    @Override
    public void setTarget(LivingEntity target) {
        playChaseSound(this, target, ModSounds.HORROR_CHASE.get());
        super.setTarget(target);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        return playAttackSound(this, super.doHurtTarget(target), ModSounds.HORROR_ATTACK.get());
    }
}
