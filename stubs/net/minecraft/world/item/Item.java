// Stand-in for the game's item.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Item {

    public Item(Properties properties) {
    }

    public static class Properties {
        private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        public Properties attributes(ItemAttributeModifiers attributes) {
            this.attributes = attributes;
            return this;
        }
    }
}
