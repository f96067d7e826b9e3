/*
 * Registers an edible item named elektrium_essence that runs a procedure after it is eaten.
 * initElements adds a supplier that builds FoodItemCustom when it is called, and Forge injects the
 * registered item into item. When eating finishes, the item calls the superclass method first,
 * then passes the eater to ElektriumEssenceFoodEatenProcedure in a fresh dependency map, then
 * returns the superclass's stack.
 */
package net.cyriria.decipat.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatFoodsItemGroup;
import net.cyriria.decipat.procedures.ElektriumEssenceFoodEatenProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class ElektriumEssenceItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:elektrium_essence")
	public static final Item item = null;
	public ElektriumEssenceItem(DecipatModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food builder gets 2 and 0.2f, where the water items pass 0 and 0f; func_200917_a
			// is 64.
			super(new Item.Properties().func_200916_a(CreativeDecipatFoodsItemGroup.tab).func_200917_a(64).func_221540_a(new Food.Builder().func_221456_a(2)
					.func_221454_a(0.2f).func_221455_b().func_221453_d()));
			setRegistryName("elektrium_essence");
		}


		/**
		 * Returns 8 for every stack; the argument is not read.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 8;
		}

		/**
		 * EAT, where the water items return DRINK.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(stack, world, list, flag);
			// Appended after any lines the superclass adds; the text starts with a section-sign
			// formatting code.
			list.add(new StringTextComponent("\u00A78It seems edible... but that doesn't seem like a good idea!"));
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemStack, World world, LivingEntity entity) {
			// The superclass runs first, so the procedure sees the entity after the base eating
			// logic has run, and its result is what this method returns.
			ItemStack retval = super.func_77654_b(itemStack, world, entity);
			// A new map is built on each call; the procedure gets only the eater, under the key
			// "entity", so any other key it reads will be missing.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			ElektriumEssenceFoodEatenProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
