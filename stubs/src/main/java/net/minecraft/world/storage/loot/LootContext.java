// Stand-in for Minecraft 1.15.2 (not the game): there are no loot tables; a caller may hand in what one gives.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class LootContext {
	public static class Builder {
		private final List<ItemStack> tableDrops = new ArrayList<>();

		public Builder withTableDrops(ItemStack... drops) {
			tableDrops.addAll(Arrays.asList(drops));
			return this;
		}

		public List<ItemStack> getTableDrops() {
			return new ArrayList<>(tableDrops);
		}
	}
}
