/*
 * Registers a shovel named legendes_shovel whose tier is an anonymous IItemTier of constants,
 * built lazily in a supplier and exposed through the ObjectHolder field item.
 */
package net.cyriria.decipat.item;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class LegendesShovelItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:legendes_shovel")
	public static final Item item = null;
	public LegendesShovelItem(DecipatModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		// Returns 999, 10f, 3f, 4 and 10, lower than the Derromite shovel's 1888, 15f, 4f, 4 and
		// 14 except for the shared 4.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 999;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The constructor gets 1 and -2.9f, the same pair as the Derromite shovel.
				return Ingredient.field_193370_a;
			}
		}, 1, -2.9f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
		}.setRegistryName("legendes_shovel"));
	}
}
