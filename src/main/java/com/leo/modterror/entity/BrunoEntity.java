package com.leo.modterror.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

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
}
