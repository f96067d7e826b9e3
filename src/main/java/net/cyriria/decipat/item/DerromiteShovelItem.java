/*
 * Registers a shovel named derromite_shovel from a constant anonymous IItemTier, constructed
 * inside a supplier that initElements adds to elements.items. Forge fills item with the registered
 * instance.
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
public class DerromiteShovelItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:derromite_shovel")
	public static final Item item = null;
	public DerromiteShovelItem(DecipatModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		// Same tier constants as the other Derromite tools apart from func_200929_c, which returns
		// 4f here.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1888;
			}

			public float func_200928_b() {
				return 15f;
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
				// The constructor gets 1 and -2.9f after the tier; the empty braces make an
				// anonymous ShovelItem subclass. LegendesShovelItem passes the same pair.
				return Ingredient.field_193370_a;
			}
		}, 1, -2.9f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
		}.setRegistryName("derromite_shovel"));
	}
}
