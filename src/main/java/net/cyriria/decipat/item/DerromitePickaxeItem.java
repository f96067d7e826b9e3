/*
 * Registers a pickaxe named derromite_pickaxe from an anonymous IItemTier of constants, built only
 * when the supplier added to elements.items is called. The registered instance is injected into
 * item by Forge's ObjectHolder.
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
public class DerromitePickaxeItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:derromite_pickaxe")
	public static final Item item = null;
	public DerromitePickaxeItem(DecipatModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		// Tier values match the Derromite axe except func_200929_c, which returns 5f here and 10f
		// there.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1888;
			}

			public float func_200928_b() {
				return 15f;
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
				// After the tier, the constructor gets 1 and -3f; the trailing empty braces create
				// an anonymous PickaxeItem subclass that overrides nothing.
				return Ingredient.field_193370_a;
			}
		}, 1, -3f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
		}.setRegistryName("derromite_pickaxe"));
	}
}
