/*
 * Defines a flower block, queues it with a creative-tab block item for registration, and sets its
 * client render layer. During common setup, a flower-cluster feature is added to six named biomes.
 * At generation time the feature is further gated by dimension, so it places flowers only when
 * both the biome and the dimension match. The flower's state is always the block's default,
 * regardless of position or random. A broken flower falls back to one darklight delight item when
 * the inherited drop list is empty.
 */
package net.cyriria.decipat.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.DarklightDelightItem;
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
import net.minecraft.world.gen.feature.FlowersFeature;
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
public class DarklightDelightPlantBlock extends DecipatModElements.ModElement {
	/**
	 * This holder is null until the block registers. The item supplier, clientLoad and init all
	 * dereference it, so each depends on block registration having happened first.
	 */
	@ObjectHolder("decipat:darklight_delight_plant")
	public static final Block block = null;

	public DarklightDelightPlantBlock(DecipatModElements instance) {
		super(instance, 110);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client. The layer is set per block, so it needs the injected block
		// to be non-null by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A single feature instance is shared by every matching biome. Each biome still wraps it
		// in its own configured copy below.
		FlowersFeature flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
				// Ignores the random and position and always returns the default state, so every
				// flower placed is identical.
				return block.func_176223_P();
			}

			public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				// Either DimensionType.field_223227_a_ or the Aero type sets the flag. Any other
				// dimension returns false, so nothing is placed even in a matching biome.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;

				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;

				if (dimensionType == DimensionAeroDimension.type)
					dimensionCriteria = true;

				if (!dimensionCriteria)
					return false;
				// This must call the superclass method directly. Calling this.func_212245_a would
				// re-enter the override below and recurse without end.
				return super.func_212245_a(world, generator, random, pos, config);
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				// Generation enters here and is routed through place, so the dimension gate always runs.
				return place(world, generator, random, pos, config);
			}
		};
		// Biomes are matched by registry key. The three keys without a namespace resolve to the
		// minecraft namespace, while the other three are the mod's own biomes. A biome matching
		// any of the six gets the feature, and a duplicate match changes nothing.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (new ResourceLocation("jungle").equals(ForgeRegistries.BIOMES.getKey(biome)))
				biomeCriteria = true;
			if (new ResourceLocation("jungle_hills").equals(ForgeRegistries.BIOMES.getKey(biome)))
				biomeCriteria = true;
			if (new ResourceLocation("jungle_edge").equals(ForgeRegistries.BIOMES.getKey(biome)))
				biomeCriteria = true;
			if (new ResourceLocation("decipat:biome_hallow").equals(ForgeRegistries.BIOMES.getKey(biome)))
				biomeCriteria = true;
			if (new ResourceLocation("decipat:biome_enchanted").equals(ForgeRegistries.BIOMES.getKey(biome)))
				biomeCriteria = true;
			if (new ResourceLocation("decipat:biome_greenlands").equals(ForgeRegistries.BIOMES.getKey(biome)))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets one cluster of 64 placement attempts, using the
			// default-state provider and simple placer, at a frequency of 1 per chunk.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					flowerFeature.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(1))));
		}
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The zero after the effect is the duration argument that FlowerBlock takes along with
			// its effect.
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_200951_a(9));
			setRegistryName("darklight_delight_plant");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty inherited list is replaced by one darklight delight item; any non-empty
			// list is returned as it is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DarklightDelightItem.item, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Forge's IPlantable soil checks see this as a Plains plant, so soils that sustain
			// plains plants accept it.
			return PlantType.Plains;
		}
	}
}
