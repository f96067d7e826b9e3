/*
 * Registers a main-hand enchantment named enchant_instrument_venom that the enchanting table
 * offers only for the four instrument items. initElements queues the CustomEnchantment supplier,
 * and Forge later injects the registered instance into the static enchantment field.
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
public class EnchantInstrumentVenomEnchantment extends DecipatModElements.ModElement {
	/**
	 * Null until Forge injects the registered object after registration; any read before that sees
	 * null.
	 */
	@ObjectHolder("decipat:enchant_instrument_venom")
	public static final Enchantment enchantment = null;
	public EnchantInstrumentVenomEnchantment(DecipatModElements instance) {
		super(instance, 257);
	}

	@Override
	public void initElements() {
		// Construction waits until the element framework calls the supplier; MAINHAND is the only
		// slot given.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("enchant_instrument_venom"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// EnchantmentType.ALL sets no type limit, so canApplyAtEnchantingTable alone decides
			// which items qualify.
			super(Enchantment.Rarity.COMMON,
					EnchantmentType.ALL, slots);
		}
		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 5;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// The four checks compare Item references against fresh one-count stacks, so stack
			// count and NBT are ignored; a stack holding any other item returns false.
			if(stack.func_77973_b() == new ItemStack(InstrumentBasicItem.item, 1).func_77973_b()) {
				return true;
			}
			if(stack.func_77973_b() == new ItemStack(InstrumentLegendesItem.item, 1).func_77973_b()) {
				return true;
			}
			if(stack.func_77973_b() == new ItemStack(InstrumentDerromiteItem.item, 1).func_77973_b()) {
				return true;
			}
			if(stack.func_77973_b() == new ItemStack(InstrumentReddiniumItem.item, 1).func_77973_b()) {
				return true;
			}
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

		@Override
		public boolean isAllowedOnBooks() {
			return false;
		}
	}
}
