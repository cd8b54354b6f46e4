/*
 * Defines a monster with the shared HorrorEntity attributes and goals that, when its spawn is
 * finalized, records the type of the nearest animal in a synched string so that clients can draw
 * it as that animal. The string is written only in finalizeSpawn, and getCopiedType reads it back.
 * It plays its own ambient sound and, on a landed hit, its own attack sound. A transform sound
 * plays only when a copy is made.
 */
package com.leo.modterror.entity;

import com.leo.modterror.registry.ModSounds;

import java.util.Comparator;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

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
        // The accessor gets its default value here, so the entry exists before finalizeSpawn
        // writes to it.
        builder.define(COPIED_TYPE, "");
    }

    public String getCopiedType() {
        // Reads the synched value; on a client it shows what the server set once that data has
        // been sent.
        return this.entityData.get(COPIED_TYPE);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.LUIZ_AMBIENT.get();
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        return HorrorEntity.playAttackSound(this, super.doHurtTarget(target), ModSounds.LUIZ_ATTACK.get());
    }

    /**
     * Copies the nearest animal within 16 blocks; with none near, Luiz stays as himself.
     */
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, SpawnGroupData spawnGroupData) {

        // Searches the monster's bounding box grown by 16 blocks on every side, so the reach is a
        // box, not a sphere. An animal about 16 blocks off on all three axes, roughly 27.7 blocks
        // in a straight line, can still be chosen. Comparing squared distances gives the same
        // order as true distances.
        this.level().getEntitiesOfClass(Animal.class, this.getBoundingBox().inflate(16.0D)).stream()
                .min(Comparator.comparingDouble(this::distanceToSqr))
                .ifPresent(animal -> {
                    // Setting entity data on the server marks it for sending to clients that track
                    // this entity.
                    this.entityData.set(COPIED_TYPE, animal.getType().getDescriptionId());
                    // Reached only when an animal was found; with none, nothing is written and no
                    // sound plays.
                    this.playSound(ModSounds.LUIZ_TRANSFORM.get(), 1.0F, 1.0F);
                });

        // The normal spawn setup runs after the copy whether or not an animal was found, and its
        // result is returned unchanged.
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }
}
