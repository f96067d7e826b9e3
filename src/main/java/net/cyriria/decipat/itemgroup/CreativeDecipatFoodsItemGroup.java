/*
 * Creates an ItemGroup under the key tabcreative_decipat_foods and publishes it in the static tab
 * field; tab stays null until initElements has run, so any code that reads it must come after that
 * call.
 */
package net.cyriria.decipat.itemgroup;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.CupWaterItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DecipatModElements.ModElement.Tag
public class CreativeDecipatFoodsItemGroup extends DecipatModElements.ModElement {

	public static ItemGroup tab;

	public CreativeDecipatFoodsItemGroup(DecipatModElements instance) {

		super(instance, 122);

	}

	@Override

	public void initElements() {

		tab = new ItemGroup("tabcreative_decipat_foods") {

			@OnlyIn(Dist.CLIENT)

			@Override

			public ItemStack func_78016_d() {

				// A new one-item stack is built on each call, so CupWaterItem.item must already be
				// set whenever this runs.
				return new ItemStack(CupWaterItem.item, 1);

			}

			@OnlyIn(Dist.CLIENT)

			public boolean hasSearchBar() {

				return false;

			}

		};

	}

}
