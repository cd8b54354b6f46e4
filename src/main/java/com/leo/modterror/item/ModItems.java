package com.leo.modterror.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items exist only after ITEMS is attached to the mod event bus; until then HORROR_SWORD cannot be
 * resolved.
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("modhorror");

    /**
     * Uses the plain netherite tier with a netherite sword's attribute modifiers: 3 plus the tier's
     * 4, plus the player's base 1, for 8 damage at 1.6 swings per second.
     */
    public static final DeferredItem<Item> HORROR_SWORD = ITEMS.register("horror_sword",
            () -> new SwordItem(Tiers.NETHERITE, new Item.Properties().attributes(
                    SwordItem.createAttributes(Tiers.NETHERITE, 3, -2.4f))));
}
