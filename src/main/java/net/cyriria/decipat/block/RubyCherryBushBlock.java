/*
 * Registers a bush block built on the flower block type, together with its block item. It sets a
 * client render layer and scatters the bush as vegetation through three vanilla and three mod
 * biomes. The suppliers queued in initElements run later, and both the item supplier and the
 * feature read the static block field the registry injects. Biome choice is fixed at common setup,
 * while the dimension check runs on every placement call, so only two dimension types ever get
 * bushes.
 */
package net.cyriria.decipat.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.RubyCherryItem;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class RubyCherryBushBlock extends DecipatModElements.ModElement {
	/**
	 * Stays null until the registry injects the registered block, so the item supplier and every
	 * feature callback depend on registration having happened first.
	 */
	@ObjectHolder("decipat:ruby_cherry_bush")
	public static final Block block = null;

	public RubyCherryBushBlock(DecipatModElements instance) {
		// The value 109 goes unchanged to the base element.
		super(instance, 109);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// Calls block.getRegistryName inside the supplier, which fails with a null block if the
		// supplier runs before block registration. Block and item share one registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only on the client, so server setup never touches rendering classes.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Built once and attached to every accepted biome, so all those biomes share this instance
		// and its dimension check.
		DefaultFlowersFeature flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
	
			@Override
			public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
				// Gives the block's default state no matter which random source or position is
				// passed.
				return block.func_176223_P();
			}

			// Gate for generation. For example, a forest biome in a dimension other than the two
			// listed leaves dimensionCriteria false and returns false without calling the parent.
			public boolean place(IWorld world, ChunkGenerator chunkGenerator, Random random, BlockPos pos,
					BlockClusterFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (dimensionType == DimensionAeroDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Goes to the parent through super, which avoids looping back into the override
				// below.
				return super.func_212245_a(world, chunkGenerator, random, pos, config);
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator chunkGenerator, Random random, BlockPos pos,
					BlockClusterFeatureConfig config) {
				// Sends every call on this feature through the dimension test above.
				return place(world, chunkGenerator, random, pos, config);
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Bare ids such as plains resolve to the minecraft namespace, so only the vanilla
			// biomes match these first three tests.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("decipat:biome_hallow")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("decipat:biome_enchanted")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("decipat:biome_greenlands")))
				biomeCriteria = true;
			// A biome whose key matched none of the six ids is skipped and gets nothing.
			if (!biomeCriteria)
				continue;
			// Attaches the shared feature at the vegetal decoration stage. Its cluster config
			// supplies the block's default state, and the placement uses FrequencyConfig(1).
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					flowerFeature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
									.func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(1))));
		}
	}

	/**
	 * Block type registered as ruby_cherry_bush.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200948_a(0f, 0f).func_200947_a(SoundType.field_185850_c)
							.func_200951_a(0));
			setRegistryName("ruby_cherry_bush");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's drops are returned when present, and the single cherry below is
			// used only for an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(RubyCherryItem.item, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Returns the plains plant type, ignoring the world and position given.
			return PlantType.Plains;
		}
	}
}
