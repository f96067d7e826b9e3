/*
 * Defines a directional ore block that keeps the facing it was placed with, and queues it, with a
 * block item in the mod's creative tab, for registration. During common setup, an ore feature is
 * added to every registered biome. The feature generates only in the Aero dimension, where it
 * replaces Aero stone with this block. A broken block falls back to four netherroot items when the
 * inherited drop list is empty.
 */
package net.cyriria.decipat.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.NetherrootItem;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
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
public class AeroStoneNetherrootBlock extends DecipatModElements.ModElement {

	/**
	 * Forge's ObjectHolder injection fills this in once the block registers; before that it reads
	 * null. The item supplier and init both dereference it, so both depend on block registration
	 * having already happened.
	 */
	@ObjectHolder("decipat:aero_stone_netherroot")
	public static final Block block = null;
	public AeroStoneNetherrootBlock(DecipatModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		// Suppliers are queued here rather than built now. The item supplier calls
		// block.getRegistryName(), so it relies on Forge registering blocks before items.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * The facing has to be declared in func_206840_a below, or the constructor's default-state
		 * call would set a property the state does not have.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(4f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// NORTH is only the default; func_196258_a replaces it with the facing from the use
			// context whenever a player places the block.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("aero_stone_netherroot");
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the stored facing through the rotation; for a clockwise quarter turn, NORTH
			// becomes EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is turned into the rotation that the mirror gives for the current facing,
			// and that rotation is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited list wins whenever it holds anything, so a loot table for this block
			// takes precedence. Only an empty result is replaced by one stack of four netherroot
			// items.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(NetherrootItem.item, 4));
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The feature is attached to every biome, so the dimension gate inside it is what
			// limits generation. Placement is 5 attempts per chunk at heights 0 to 79, because the
			// range is 80 with bottom and top offsets of 0.
			biome.func_203611_a(
					GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							// The check is by reference against the Aero dimension's type. Any
							// other dimension returns false before any ore logic runs.
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							if (dimensionType == DimensionAeroDimension.type)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							// The standard vein placement runs only after the gate has passed.
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}
					.func_225566_b_(
							new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("aero_stone_netherroot", "aero_stone_netherroot", blockAt -> {
								// Only blocks equal to Aero stone's block can be replaced, so
								// veins of up to 8 of this block form only inside Aero stone.
								return blockAt.func_177230_c() == AeroStoneBlock.block.func_176223_P().func_177230_c();
							}), block.func_176223_P(), 8))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(5, 0, 0, 80))));
		}
	}
}
