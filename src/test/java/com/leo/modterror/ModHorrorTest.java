/*
 * Checks that, after TestWorlds.load, the mod is wired up: every deferred holder resolves, each
 * entity type has default attributes, both packet types have client handlers, and each event class
 * is subscribed on the NeoForge bus. A second test checks the creative tab's title, its items in
 * order, its icon, and its language entry.
 */
package com.leo.modterror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.leo.modterror.events.BlockBreakEvent;
import com.leo.modterror.events.BrunoSpawnEvents;
import com.leo.modterror.events.CaioSpawnEvents;
import com.leo.modterror.events.CaueSpawnEvents;
import com.leo.modterror.events.DanielSpawnEvents;
import com.leo.modterror.events.HorrorAppearanceEvents;
import com.leo.modterror.events.HorrorChatEvents;
import com.leo.modterror.events.HorrorScareEvents;
import com.leo.modterror.events.HorrorSpawnEvents;
import com.leo.modterror.events.HorrorSwordEvents;
import com.leo.modterror.events.LeoSpawnEvents;
import com.leo.modterror.events.LuizSpawnEvents;
import com.leo.modterror.events.MarcosSpawnEvents;
import com.leo.modterror.events.ViniSpawnEvents;
import com.leo.modterror.network.BrunoJumpscarePacket;
import com.leo.modterror.network.FlashPacket;
import com.leo.modterror.registry.ModCreativeTabs;
import com.leo.modterror.registry.ModEntities;
import com.leo.modterror.registry.ModItems;
import com.leo.modterror.registry.ModSounds;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;

class ModHorrorTest {

    @Test
    @SuppressWarnings("unchecked")
    void loadingBindsEveryHolderAndSubscribesEveryHandler() throws Exception {
        // Each test calls this itself, so either test can run alone.
        TestWorlds.load();

        for (Class<?> register : List.of(ModEntities.class, ModSounds.class, ModItems.class, ModCreativeTabs.class)) {
            // getFields lists public fields only, and get(null) reads them as static ones; a
            // public non-static field would make this throw.
            for (Field field : register.getFields()) {
                // Fields that are not holders fail the pattern and are skipped.
                if (field.get(null) instanceof DeferredHolder<?, ?> holder) {
                    // The holder's id is the failure message, so a failing run names the entry
                    // that did not resolve.
                    assertNotNull(holder.get(), holder.getId().toString());
                }
            }
        }
        for (Field field : ModEntities.class.getFields()) {
            if (field.get(null) instanceof DeferredHolder<?, ?> holder) {
                // The unchecked cast assumes every entity holder holds a living entity type. A
                // type whose supplier comes back null fails.
                assertNotNull(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) holder.get()));
            }
        }
        // containsAll passes when both packet types have client handlers; extra handlers do not
        // matter.
        assertTrue(PayloadRegistrar.CLIENT_HANDLERS.keySet().containsAll(List.of(BrunoJumpscarePacket.TYPE, FlashPacket.TYPE)));

        // Reads the bus's private listeners field by reflection, so the test depends on that field
        // name and on the map being keyed by whatever was registered, here the handler classes.
        Field listeners = NeoForge.EVENT_BUS.getClass().getDeclaredField("listeners");
        listeners.setAccessible(true);
        Map<Object, ?> subscribed = (Map<Object, ?>) listeners.get(NeoForge.EVENT_BUS);
        for (Class<?> handler : List.of(HorrorSpawnEvents.class, HorrorAppearanceEvents.class,
                HorrorScareEvents.class, HorrorChatEvents.class, LeoSpawnEvents.class, CaioSpawnEvents.class,
                BrunoSpawnEvents.class, CaueSpawnEvents.class, MarcosSpawnEvents.class, LuizSpawnEvents.class,
                DanielSpawnEvents.class, ViniSpawnEvents.class, BlockBreakEvent.class, HorrorSwordEvents.class)) {
            // The class's simple name is the failure message.
            assertTrue(subscribed.containsKey(handler), handler.getSimpleName());
        }
    }

    @Test
    void horrorTabListsTheEggAndTheSwordUnderItsTitle() throws Exception {
        TestWorlds.load();
        CreativeModeTab tab = ModCreativeTabs.HORROR_TAB.get();

        // The title must read exactly as the key text.
        assertEquals("itemGroup.modhorror", tab.getDisplayName().getString());
        // List equality compares item by item, so the egg must come before the sword and no other
        // item may be listed.
        assertEquals(List.of(ModItems.HORROR_SPAWN_EGG.get(), ModItems.HORROR_SWORD.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        // assertInstanceOf returns the icon's item already cast, and fails if it is not a spawn
        // egg.
        SpawnEggItem egg = assertInstanceOf(SpawnEggItem.class, tab.getIconItem().getItem());
        assertEquals(ModEntities.HORROR.get(), egg.getType(tab.getIconItem()));

        // If the file is missing, the stream is null and readAllBytes throws, which fails the
        // test. try-with-resources closes the stream.
        try (InputStream lang = getClass().getResourceAsStream("/assets/modhorror/lang/en_us.json")) {
            // Only checks that the quoted key appears somewhere in the file text, not what value
            // it has.
            assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"itemGroup.modhorror\""));
        }
    }
}
