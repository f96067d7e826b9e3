/*
 * Defines a plain brick block that needs a pickaxe, and queues it with a block item in the mod's
 * creative tab for registration. When the inherited drop list is empty, the block drops one of
 * itself.
 */
package net.cyriria.decipat.block;

import java.util.Collections;
import java.util.List;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class LegendesBricksBlock extends DecipatModElements.ModElement {

	/**
	 * This holder is null until the block registers. The item supplier reads it when invoked, so
	 * it relies on blocks registering before items.
	 */
	@ObjectHolder("decipat:legendes_bricks")
	public static final Block block = null;

	public LegendesBricksBlock(DecipatModElements instance) {
		super(instance, 82);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// The harvest rule needs at least a level-1 pickaxe.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 15f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("legendes_bricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is kept as it is. An empty one becomes a single stack of
			// the block itself, which turns into the registered block item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
