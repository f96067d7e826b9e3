// Stand-in for Minecraft 1.15.2 (not the game): the kinds of item an enchantment takes.
package net.minecraft.enchantment;

import net.minecraft.item.Item;

public enum EnchantmentType {
	ALL;

	public boolean canEnchantItem(Item item) {
		return item != null;
	}
}
