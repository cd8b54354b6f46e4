package com.leo.modterror.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Luiz can take the look of an animal. The copied type is synched so that the client renderer can
 * pick the model and texture.
 */
public class LuizEntity extends Monster {

    // Description id of the copied entity, such as "entity.minecraft.cow"; empty while uncopied.
    private static final EntityDataAccessor<String> COPIED_TYPE =
            SynchedEntityData.defineId(LuizEntity.class, EntityDataSerializers.STRING);

    public LuizEntity(EntityType<? extends Monster> type, Level level) {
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
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(COPIED_TYPE, "");
    }

    public String getCopiedType() {
        return this.entityData.get(COPIED_TYPE);
    }
}
