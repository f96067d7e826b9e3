/*
 * Builds the ItemGroup keyed tabcreative_decipat and stores it in the static tab, which is null
 * before initElements is called.
 */
package net.cyriria.decipat.itemgroup;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.block.DarklightDelightPlantBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DecipatModElements.ModElement.Tag
public class CreativeDecipatItemGroup extends DecipatModElements.ModElement {

	public static ItemGroup tab;

	public CreativeDecipatItemGroup(DecipatModElements instance) {

		super(instance, 113);

	}

	@Override

	public void initElements() {

		tab = new ItemGroup("tabcreative_decipat") {

			@OnlyIn(Dist.CLIENT)

			@Override

			public ItemStack func_78016_d() {

				// The stack is made from a block rather than an item, one count, and is rebuilt on
				// every call.
				return new ItemStack(DarklightDelightPlantBlock.block, 1);

			}

			// Both methods carry OnlyIn(Dist.CLIENT), so they are present only on the client side;
			// returning false leaves this group without a search bar.
			@OnlyIn(Dist.CLIENT)

			public boolean hasSearchBar() {

				return false;

			}

		};

	}

}
