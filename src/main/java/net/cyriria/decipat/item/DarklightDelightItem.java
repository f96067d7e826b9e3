/*
 * Registers the plain item darklight_delight in the mod's creative tab; the supplier creates it
 * only at the item registry event.
 */
package net.cyriria.decipat.item;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class DarklightDelightItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:darklight_delight")
	public static final Item item = null;
	public DarklightDelightItem(DecipatModElements instance) {
		// Sortid 115 puts its supplier after RubyCherryItem's (114) and before
		// MoonbloomPetalItem's (116) in the items list.
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab).func_200917_a(64));
			setRegistryName("darklight_delight");
		}
	}
}
