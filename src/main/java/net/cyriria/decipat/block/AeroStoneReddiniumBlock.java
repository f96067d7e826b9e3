/*
 * Defines a hard ore block, queues it with a creative-tab block item for registration, and during
 * common setup adds a vein feature to every biome. The feature places the block only inside Aero
 * stone and only in the Aero dimension. A broken block yields one reddinium gem when the inherited
 * drop list is empty.
 */
package net.cyriria.decipat.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.ReddiniumGemItem;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
public class AeroStoneReddiniumBlock extends DecipatModElements.ModElement {

	/**
	 * This holder stays null until the block registers. The item supplier and init dereference it,
	 * so they must run after block registration.
	 */
	@ObjectHolder("decipat:aero_stone_reddinium")
	public static final Block block = null;

	public AeroStoneReddiniumBlock(DecipatModElements instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the injected block field when it is invoked, so it depends on
		// blocks registering before items.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// The harvest rule needs a pickaxe of harvest level 4 or higher, unlike the level-1
			// requirement of the netherroot ore.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(12f, 20f).func_200951_a(0).harvestLevel(4).harvestTool(ToolType.PICKAXE));
			setRegistryName("aero_stone_reddinium");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list is returned unchanged. Only an empty one is replaced by a
			// single reddinium gem.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(ReddiniumGemItem.item, 1));
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The same gated feature goes into every biome. Its placement makes 3 attempts per
			// chunk at heights 0 to 79, which is rarer than the 5 attempts used for netherroot.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// A reference comparison against the Aero type; every other dimension returns
					// false and places nothing.
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;

					if (dimensionType == DimensionAeroDimension.type)
						dimensionCriteria = true;

					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(
					new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("aero_stone_reddinium", "aero_stone_reddinium", blockAt -> {
						// The filler test accepts only blocks equal to Aero stone, so each vein of
						// up to 8 blocks replaces only that stone.
						return blockAt.func_177230_c() == AeroStoneBlock.block.func_176223_P().func_177230_c();
					}), block.func_176223_P(), 8))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(3, 0, 0, 80))));
		}
	}
}
