/*
 * Registers the horror spawn egg and a netherite sword under modhorror, and ModCreativeTabs reads
 * both holders to fill its tab.
 */
package com.leo.modterror.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "modhorror");

    /**
     * ModEntities.HORROR is read inside the supplier, so it is only resolved when the item
     * registry fires, not when this class loads. The two hex values are the egg's base and spot
     * colours in RGB.
     */
    public static final DeferredHolder<Item, Item> HORROR_SPAWN_EGG =
            ITEMS.register("horror_spawn_egg", () ->
                    new SpawnEggItem(ModEntities.HORROR.get(),
                            0x111111,
                            0x550000,
                            new Item.Properties()));

    /**
     * createAttributes adds 8 to netherite's bonus of 4, giving a 12 damage modifier; with the
     * player's base 1 that makes 13 per hit. The -2.4 taken from a base speed of 4 gives 1.6
     * swings per second.
     */
    public static final DeferredHolder<Item, Item> HORROR_SWORD =
            ITEMS.register("horror_sword", () ->
                    new SwordItem(Tiers.NETHERITE, new Item.Properties().attributes(
                            SwordItem.createAttributes(Tiers.NETHERITE, 8, -2.4f))));
}
