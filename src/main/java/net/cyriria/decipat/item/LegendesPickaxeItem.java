/*
 * Registers a pickaxe named legendes_pickaxe from a constant anonymous IItemTier, constructed when
 * the supplier added in initElements is called and published via the ObjectHolder field.
 */
package net.cyriria.decipat.item;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class LegendesPickaxeItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:legendes_pickaxe")
	public static final Item item = null;
	public LegendesPickaxeItem(DecipatModElements instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		// Against the Derromite pickaxe: 999 instead of 1888, 10f instead of 15f, 4f instead of
		// 5f; func_200927_e stays 14, unlike the other Legendes tools, which return 10.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 999;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -3f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
		}.setRegistryName("legendes_pickaxe"));
	}
}
