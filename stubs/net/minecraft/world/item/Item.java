// Stand-in for the game's item.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Item {

    public Item(Properties properties) {
    }

    public static class Properties {
        /**
         * The stand-in's items give their holder no attribute modifiers.
         */
        public Properties attributes(ItemAttributeModifiers attributes) {
            return this;
        }
    }
}
