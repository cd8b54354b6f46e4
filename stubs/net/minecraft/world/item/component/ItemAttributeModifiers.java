// Stand-in for the game's attribute modifiers that an item gives its holder.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
}
