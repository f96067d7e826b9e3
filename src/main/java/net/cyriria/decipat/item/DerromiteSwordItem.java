/*
 * Registers a sword named derromite_sword from a constant anonymous IItemTier, constructed lazily
 * in a supplier and published through an ObjectHolder field.
 */
package net.cyriria.decipat.item;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class DerromiteSwordItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:derromite_sword")
	public static final Item item = null;
	public DerromiteSwordItem(DecipatModElements instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		// Unlike the other Derromite tiers, func_200928_b returns 4f here instead of 15f, and
		// func_200929_c returns 5f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1888;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// The constructor gets 3 and -2.4f, the same pair LegendesSwordCherryItem passes
				// to its SwordItem.
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
		}.setRegistryName("derromite_sword"));
	}
}
