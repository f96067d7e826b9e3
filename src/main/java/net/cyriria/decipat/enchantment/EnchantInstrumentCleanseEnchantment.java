/*
 * Builds the common, main-hand enchant_instrument_cleanse enchantment and queues it for
 * registration through initElements, after which Forge injects it into the static holder field.
 * Its table check admits four instrument items, isAllowedOnBooks excludes books, and the other
 * overrides return constants without reading any state.
 */
package net.cyriria.decipat.enchantment;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.InstrumentBasicItem;
import net.cyriria.decipat.item.InstrumentDerromiteItem;
import net.cyriria.decipat.item.InstrumentLegendesItem;
import net.cyriria.decipat.item.InstrumentReddiniumItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class EnchantInstrumentCleanseEnchantment extends DecipatModElements.ModElement {
	/**
	 * Final yet filled by Forge through reflection after registration; any code that reads it
	 * before then sees null.
	 */
	@ObjectHolder("decipat:enchant_instrument_cleanse") public static final Enchantment enchantment = null;
	public EnchantInstrumentCleanseEnchantment(DecipatModElements instance) {
		super(instance, 260);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("enchant_instrument_cleanse"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.COMMON, EnchantmentType.ALL, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 5;
		}

		/**
		 * Makes four reference comparisons, one per instrument, and each builds a throwaway
		 * ItemStack just to call func_77973_b on it. A stack that matches none of them returns
		 * false.
		 */
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(InstrumentBasicItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(InstrumentLegendesItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(InstrumentDerromiteItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(InstrumentReddiniumItem.item, 1).func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return false;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		/**
		 * Returning false keeps this enchantment off enchanted books.
		 */
		@Override
		public boolean isAllowedOnBooks() {
			return false;
		}
	}
}
