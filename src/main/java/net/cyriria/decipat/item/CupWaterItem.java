/*
 * Registers a drinkable food item named cup_water, built lazily through a supplier added to
 * elements.items and published through an ObjectHolder field. It mirrors BottleWaterItem except
 * for the value given to func_200917_a and the formatting codes on its tooltip line.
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

@DecipatModElements.ModElement.Tag
public class CupWaterItem extends DecipatModElements.ModElement {
	/**
	 * Filled by Forge only once an item named decipat:cup_water has been registered; until then it
	 * holds null.
	 */
	@ObjectHolder("decipat:cup_water")
	public static final Item item = null;
	public CupWaterItem(DecipatModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// func_200917_a gets 1 here, where BottleWaterItem passes 64; the food builder values
			// are the same.
			super(new Item.Properties().func_200916_a(CreativeDecipatFoodsItemGroup.tab).func_200917_a(1).func_221540_a(new Food.Builder().func_221456_a(0)
					.func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("cup_water");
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
			// Uses one formatting code fewer than BottleWaterItem's tooltip, and it is appended
			// after any lines the superclass adds.
			list.add(new StringTextComponent("\u00A73Water"));
		}
	}
}
