/*
 * Registers one creative inventory tab under modhorror, taking its icon and contents from the
 * ModItems holders in this package. Those holders are only read with get() inside the suppliers,
 * and CREATIVE_TABS has to be attached to the mod event bus for the tab to be created.
 */
package com.leo.modterror.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "modhorror");

    /**
     * displayItems runs each time the tab's contents are built. The egg is added before the sword,
     * so that is their order in the tab, and the same egg also serves as the icon.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HORROR_TAB =
            CREATIVE_TABS.register("horror_tab", () ->
                    CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.modhorror"))
                            .icon(() -> new ItemStack(ModItems.HORROR_SPAWN_EGG.get()))
                            .displayItems((params, output) -> {
                                output.accept(ModItems.HORROR_SPAWN_EGG.get());
                                output.accept(ModItems.HORROR_SWORD.get());
                            })
                            .build()
            );
}
