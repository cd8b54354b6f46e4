/*
 * Declares the sound events the mod's entities play, each under a modhorror id whose path is its
 * field name in lower case. Every field goes through registerSound, which wraps the id in a
 * variable-range event. SOUNDS has to be attached to the mod event bus before any holder can
 * resolve, and each id needs an entry in the mod's sounds.json to point at actual audio.
 */
package com.leo.modterror.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    /**
     * registerSound hard-codes the modhorror namespace when it builds each event's location, so
     * this namespace must stay the same or an event's own location will disagree with its registry
     * key.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
        DeferredRegister.create(Registries.SOUND_EVENT, "modhorror");

    /**
     * Static fields are initialised in declaration order, so SOUNDS already exists above before
     * the first registerSound call uses it. Moving any of these fields above SOUNDS would register
     * into a null field.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> LEO_AMBIENT =
        registerSound("leo_ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> LEO_CHASE =
        registerSound("leo_chase");
    public static final DeferredHolder<SoundEvent, SoundEvent> LEO_ATTACK =
        registerSound("leo_attack");

    public static final DeferredHolder<SoundEvent, SoundEvent> VINI_AMBIENT =
        registerSound("vini_ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> VINI_CHASE =
        registerSound("vini_chase");
    public static final DeferredHolder<SoundEvent, SoundEvent> VINI_ATTACK =
        registerSound("vini_attack");

    public static final DeferredHolder<SoundEvent, SoundEvent> HORROR_AMBIENT =
        registerSound("horror_ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> HORROR_CHASE =
        registerSound("horror_chase");
    public static final DeferredHolder<SoundEvent, SoundEvent> HORROR_ATTACK =
        registerSound("horror_attack");

    // Three ambient variations
    public static final DeferredHolder<SoundEvent, SoundEvent> CAIO_AMBIENT1 =
        registerSound("caio_ambient1");
    /**
     * caio_ambient1 to caio_ambient3 are three separate events rather than one event with
     * variants, so each one needs its own sounds.json entry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CAIO_AMBIENT2 =
        registerSound("caio_ambient2");
    public static final DeferredHolder<SoundEvent, SoundEvent> CAIO_AMBIENT3 =
        registerSound("caio_ambient3");

    public static final DeferredHolder<SoundEvent, SoundEvent> BRUNO_AMBIENT =
        registerSound("bruno_ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> BRUNO_STEAL =
        registerSound("bruno_steal");
    public static final DeferredHolder<SoundEvent, SoundEvent> BRUNO_DIE =
        registerSound("bruno_die");

    /**
     * The per-entity groups do not share a fixed set. Marcos has five events, and every other
     * group has three, with different roles such as spawn, steal or transform, so code playing
     * them has to name the exact holder.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MARCOS_SPAWN =
        registerSound("marcos_spawn");
    public static final DeferredHolder<SoundEvent, SoundEvent> MARCOS_AMBIENT =
        registerSound("marcos_ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> MARCOS_CHASE =
        registerSound("marcos_chase");
    public static final DeferredHolder<SoundEvent, SoundEvent> MARCOS_THUNDER =
        registerSound("marcos_thunder");
    public static final DeferredHolder<SoundEvent, SoundEvent> MARCOS_DEATH =
        registerSound("marcos_death");

    public static final DeferredHolder<SoundEvent, SoundEvent> CAUE_SPAWN =
        registerSound("caue_spawn");
    public static final DeferredHolder<SoundEvent, SoundEvent> CAUE_ANNOYING =
        registerSound("caue_annoying");
    public static final DeferredHolder<SoundEvent, SoundEvent> CAUE_DEATH =
        registerSound("caue_death");

    public static final DeferredHolder<SoundEvent, SoundEvent> LUIZ_AMBIENT =
        registerSound("luiz_ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> LUIZ_TRANSFORM =
        registerSound("luiz_transform");
    public static final DeferredHolder<SoundEvent, SoundEvent> LUIZ_ATTACK =
        registerSound("luiz_attack");

    public static final DeferredHolder<SoundEvent, SoundEvent> DANIEL_SPAWN =
        registerSound("daniel_spawn");
    public static final DeferredHolder<SoundEvent, SoundEvent> DANIEL_CHASE =
        registerSound("daniel_chase");
    public static final DeferredHolder<SoundEvent, SoundEvent> DANIEL_ATTACK =
        registerSound("daniel_attack");

    /**
     * Returns a holder rather than the event, since the SoundEvent only exists once the registry
     * fires. A variable-range event is heard within 16 blocks at volume 1 and within 16 times the
     * volume above that, so a sound played at volume 2 reaches 32 blocks.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> registerSound(String name) {
        return SOUNDS.register(name,
            () -> SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("modhorror", name)));
    }
}
