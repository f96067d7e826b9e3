/*
 * Registers an axe named legendes_axe from an anonymous IItemTier of constants, built inside a
 * supplier that initElements adds to elements.items; Forge injects the registered item into item.
 */
package net.cyriria.decipat.item;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class LegendesAxeItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:legendes_axe")
	public static final Item item = null;
	public LegendesAxeItem(DecipatModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		// Compared with the Derromite axe, the tier returns 999 instead of 1888, 10f instead of
		// 15f, 9f instead of 10f, and 10 instead of 14.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 999;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The constructor then gets 1 and -3.2f, where the Derromite axe gets -3.1f; the
				// empty braces add no overrides.
				return Ingredient.field_193370_a;
			}
		}, 1, -3.2f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
		}.setRegistryName("legendes_axe"));
	}
}
