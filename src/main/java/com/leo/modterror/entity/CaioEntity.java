/*
 * Defines a monster that uses the shared HorrorEntity attributes and goals and overrides only its
 * ambient sound, which varies among three sounds; it overrides no chase, attack, spawn or death
 * sound.
 */
package com.leo.modterror.entity;

import com.leo.modterror.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CaioEntity extends Monster {

    public CaioEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return HorrorEntity.createAttributes();
    }

    @Override
    protected void registerGoals() {
        HorrorEntity.addGoals(this, this.goalSelector, this.targetSelector);
    }

    /**
     * One of the three variations, drawn each time.
     */
    @Override
    protected SoundEvent getAmbientSound() {
        // nextInt(3) gives 0, 1 or 2 with equal chance. Only 2 reaches the default branch, so each
        // of the three sounds has a one in three chance each time an ambient sound is asked for.
        return switch (this.level().random.nextInt(3)) {
            case 0 -> ModSounds.CAIO_AMBIENT1.get();
            case 1 -> ModSounds.CAIO_AMBIENT2.get();
            default -> ModSounds.CAIO_AMBIENT3.get();
        };
    }
}
