/*
 * Registers an axe named derromite_axe whose tier is an anonymous IItemTier returning fixed
 * values. The supplier added in initElements builds the tier, the AxeItem and its registry name
 * together when it is called. Forge then injects the result into item.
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
public class DerromiteAxeItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:derromite_axe")
	public static final Item item = null;
	public DerromiteAxeItem(DecipatModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		// Each tier method ignores state and returns a constant; the other Derromite tools share
		// 1888, 15f, 4 and 14 and differ only in func_200929_c.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1888;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// After this tier, the constructor receives 1 and -3.1f, and the empty braces make
				// the instance an anonymous AxeItem subclass with no overrides.
				return Ingredient.field_193370_a;
			}
		}, 1, -3.1f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
		}.setRegistryName("derromite_axe"));
	}
}
