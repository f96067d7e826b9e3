/*
 * Registers an ore block and its block item. At common setup it adds an ore feature to every
 * registered biome. Each generation call returns false unless the world's dimension type is the
 * one checked, and inside that dimension the ore replaces only blocks that match one target block.
 * A broken block yields its loot-table drops, or one netherroot item when the table yields none.
 */
package net.cyriria.decipat.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.NetherrootItem;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class NetherrootOreBlock extends DecipatModElements.ModElement {
	/**
	 * Filled in by the registry after the block is registered and null before that, so the item
	 * supplier must not run any earlier.
	 */
	@ObjectHolder("decipat:netherroot_ore")
	public static final Block block = null;

	public NetherrootOreBlock(DecipatModElements instance) {
		// The value 72 goes unchanged to the base element.
		super(instance, 72);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Block type registered as netherroot_ore, needing a pickaxe of harvest level 1.
	 */
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 1f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			this.setRegistryName("netherroot_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's result wins, and the fallback item is used only when it is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(NetherrootItem.item, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Unlike the plant elements, this gives every biome, with no key filter, its own new
		// anonymous ore feature, and the dimension check inside does all the filtering.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Read on each call, so a biome found in several dimensions gets ore only
					// while generating in the one dimension type checked.
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == DimensionType.field_223228_b_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("netherroot_ore", "netherroot_ore",
					blockAt -> (blockAt.func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c())), block.func_176223_P(), 4))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(4, 0, 0, 240))));
		}
	}
}
