/*
 * Registers a drinkable food item named bottle_water and exposes the registered instance through a
 * static holder. initElements adds a supplier to the shared elements.items collection, so
 * FoodItemCustom is built only when that supplier is called. The item class returns DRINK as its
 * use action, returns a fixed sound, and appends one tooltip line.
 */
package net.cyriria.decipat.item;

import java.util.List;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatFoodsItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * One drinkable item; it passes 33 as its element number to ModElement, a value no other element
 * uses.
 */
@DecipatModElements.ModElement.Tag
public class BottleWaterItem extends DecipatModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection finds an item registered as
	 * decipat:bottle_water, so any read made before registration sees null.
	 */
	@ObjectHolder("decipat:bottle_water")
	public static final Item item = null;
	public BottleWaterItem(DecipatModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// A new FoodItemCustom is made on each call to the supplier, not when this method runs.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// This builder chain matches CupWaterItem's except for func_200917_a, which gets 64
			// here and 1 there.
			super(new Item.Properties().func_200916_a(CreativeDecipatFoodsItemGroup.tab).func_200917_a(64).func_221540_a(new Food.Builder().func_221456_a(0)
					.func_221454_a(0f).func_221455_b().func_221453_d()));
			// The path given here must match the path in the ObjectHolder id above, or the holder
			// is never filled.
			setRegistryName("bottle_water");
		}


		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(stack, world, list, flag);
			// Added after the superclass call, so this is the last tooltip line; the leading
			// section-sign codes set the formatting of the word.
			list.add(new StringTextComponent("\u00A7o\u00A73Water"));
		}
	}
}
