/*
 * Checks the blocks' drop fallback, the facing ore's orientation, where ores and plants generate,
 * and the plants' type and render layer, all against a game that StartedGame has already set up.
 * Blocks, items and players come from its block, item and player helpers. World generation is
 * tested by running one configured feature on a tiny hand-filled world with a fixed seed and
 * counting what changed.
 */
package net.cyriria.decipat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

import net.cyriria.decipat.block.AeroStoneNetherrootBlock;
import net.cyriria.decipat.block.DarklightDelightPlantBlock;
import net.cyriria.decipat.block.MoonbloomPlantBlock;
import net.cyriria.decipat.block.RubyCherryBushBlock;
import net.cyriria.decipat.block.SkullFungiPlantBlock;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.registries.ForgeRegistries;

public class BlocksAndGenerationTest extends StartedGame {
	/**
	 * Centre of the 3x3x3 box spanning x and z from -1 to 1 and y from 39 to 41, which generate
	 * fills and count scans.
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, 40, 0);

	private static ItemStack drop(String block) {
		// The builder has no table drops, so the list is exactly the block's fallback; a result of
		// more or fewer stacks fails here.
		List<ItemStack> drops = block(block).func_220076_a(block(block).func_176223_P(), new LootContext.Builder());
		assertEquals(1, drops.size());
		return drops.get(0);
	}

	@Test
	public void blocksDropTheirFallbackWhenTheLootTableGivesNothing() {
		// Each row is block id, expected item id and expected count; e.g. aero_stone_netherroot
		// must fall back to 4 netherroot, while legendes_bricks drops itself.
		String[][] expected = { { "netherroot_ore", "netherroot", "1" }, { "aero_stone_netherroot", "netherroot", "4" },
				{ "aero_stone_reddinium", "reddinium_gem", "1" }, { "legendes_bricks", "legendes_bricks", "1" }, { "ruby_cherry_bush", "ruby_cherry", "1" },
				{ "darklight_delight_plant", "darklight_delight", "1" }, { "moonbloom_plant", "moonbloom_petal", "1" }, { "skull_fungi_plant", "skull_fungi", "1" } };
		for (String[] row : expected) {
			// assertSame checks identity with the registered item, not mere equality.
			assertSame(row[0], item(row[1]), drop(row[0]).func_77973_b());
			assertEquals(row[0], Integer.parseInt(row[2]), drop(row[0]).func_190916_E());
		}
	}

	@Test
	public void aLootTableResultWinsOverTheFallback() {
		ItemStack fromTable = new ItemStack(item("aero_stone"), 2);
		Block ore = block("aero_stone_netherroot");
		// The table gives 2 aero_stone, so the ore returns exactly that list and not its
		// 4-netherroot fallback.
		assertEquals(Arrays.asList(fromTable), ore.func_220076_a(ore.func_176223_P(), new LootContext.Builder().withTableDrops(fromTable)));
	}

	@Test
	public void facingOreFacesTheClickedFaceAndTurnsWithRotationAndMirror() {
		Block ore = block("aero_stone_netherroot");
		// For all six faces, the placement state's FACING equals the face clicked at ORIGIN.
		for (Direction face : Direction.values()) {
			ItemUseContext use = new ItemUseContext(player(DimensionType.field_223227_a_), Hand.MAIN_HAND, ORIGIN, face);
			assertEquals(face, ore.func_196258_a(new BlockItemUseContext(use)).func_177229_b(AeroStoneNetherrootBlock.CustomBlock.FACING));
		}
		BlockState north = ore.func_176223_P();
		assertEquals(Direction.NORTH, north.func_177229_b(AeroStoneNetherrootBlock.CustomBlock.FACING));
		// Starting from the default north, a clockwise quarter turn gives east, a LEFT_RIGHT
		// mirror gives south, and FRONT_BACK leaves north unchanged.
		assertEquals(Direction.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(AeroStoneNetherrootBlock.CustomBlock.FACING));
		assertEquals(Direction.SOUTH, ore.func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(AeroStoneNetherrootBlock.CustomBlock.FACING));
		assertEquals(Direction.NORTH, ore.func_185471_a(north, Mirror.FRONT_BACK).func_177229_b(AeroStoneNetherrootBlock.CustomBlock.FACING));
	}

	/** The UNDERGROUND_ORES feature of the biome that places the given ore block. */
	private static ConfiguredFeature<?> oreFeature(Biome biome, Block ore) {
		// get() throws when no matching feature exists, so each call doubles as an assertion that
		// the biome has the ore.
		return biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).stream()
				.filter(feature -> feature.config instanceof OreFeatureConfig && ((OreFeatureConfig) feature.config).state.func_177230_c() == ore).findFirst().get();
	}

	/** A world whose 3x3x3 around ORIGIN is the given block but for one dirt block, after the feature ran there. */
	private static World generate(DimensionType dimension, Block filler, ConfiguredFeature<?> feature) {
		World world = new World(dimension);
		for (int x = -1; x <= 1; x++)
			for (int y = 39; y <= 41; y++)
				for (int z = -1; z <= 1; z++)
					world.func_175656_a(new BlockPos(x, y, z), filler.func_176223_P());
		// One corner of the 27 blocks is dirt, so 26 are filler; the dirt shows whether the ore
		// replaces blocks other than its target.
		world.func_175656_a(new BlockPos(1, 41, 1), Blocks.field_150346_d.func_176223_P());
		// Seed 1 makes the placed count repeatable, which the exact counts in the tests rely on.
		feature.func_222734_a(world, null, new Random(1), ORIGIN);
		return world;
	}

	private static int count(World world, Block block) {
		int found = 0;
		for (int x = -1; x <= 1; x++)
			for (int y = 39; y <= 41; y++)
				for (int z = -1; z <= 1; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						found++;
		return found;
	}

	@Test
	public void oresGenerateOnlyInTheirDimensionAndOnlyInTheirTargetBlock() {
		Block aeroStone = block("aero_stone");
		// Only calls oreFeature, so every registered biome must carry all three ore features or
		// get() throws.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (String ore : new String[] { "netherroot_ore", "aero_stone_netherroot", "aero_stone_reddinium" })
				oreFeature(biome, block(ore));
		// Whichever biome the registry yields first; since every biome has the ore features, any
		// one would do.
		Biome plains = ForgeRegistries.BIOMES.getValues().iterator().next();
		for (String ore : new String[] { "aero_stone_netherroot", "aero_stone_reddinium" }) {
			World aero = generate(DimensionAeroDimension.type, aeroStone, oreFeature(plains, block(ore)));
			// With aero stone filler in the Aero dimension the feature places 8 ore and leaves the
			// dirt, while the same run in DimensionType.field_223227_a_ places none.
			assertEquals(8, count(aero, block(ore)));
			assertEquals(1, count(aero, Blocks.field_150346_d));
			assertEquals(0, count(generate(DimensionType.field_223227_a_, aeroStone, oreFeature(plains, block(ore))), block(ore)));
		}
		World nether = generate(DimensionType.field_223228_b_, Blocks.field_150424_aL, oreFeature(plains, block("netherroot_ore")));
		// Blocks.field_150424_aL filler in DimensionType.field_223228_b_ yields 4 netherroot ore,
		// while the same filler in the Aero dimension yields none, so the dimension is checked and
		// not only the filler.
		assertEquals(4, count(nether, block("netherroot_ore")));
		assertEquals(0, count(generate(DimensionAeroDimension.type, Blocks.field_150424_aL, oreFeature(plains, block("netherroot_ore"))), block("netherroot_ore")));
	}

	@Test
	public void oreFillersAcceptOnlyTheirTargetBlock() {
		Biome plains = ForgeRegistries.BIOMES.getValues().iterator().next();
		OreFeatureConfig aero = (OreFeatureConfig) oreFeature(plains, block("aero_stone_reddinium")).config;
		OreFeatureConfig nether = (OreFeatureConfig) oreFeature(plains, block("netherroot_ore")).config;
		// Each filler's predicate accepts its own target block and rejects the other one's.
		assertTrue(aero.target.getPredicate().test(block("aero_stone").func_176223_P()));
		assertFalse(aero.target.getPredicate().test(Blocks.field_150424_aL.func_176223_P()));
		assertTrue(nether.target.getPredicate().test(Blocks.field_150424_aL.func_176223_P()));
		assertFalse(nether.target.getPredicate().test(block("aero_stone").func_176223_P()));
	}

	/** The ids of the biomes whose vegetal decoration holds a cluster of the plant. */
	private static Set<String> biomesWith(Block plant) {
		// Biome ids as strings, collected into a set so the assertions below ignore order.
		return ForgeRegistries.BIOMES.getValues().stream().filter(biome -> plantFeature(biome, plant) != null).map(biome -> biome.getRegistryName().toString())
				.collect(Collectors.toSet());
	}

	private static ConfiguredFeature<?> plantFeature(Biome biome, Block plant) {
		// orElse(null) lets a biome without the plant count as absent instead of failing, unlike
		// oreFeature.
		return biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
				.filter(feature -> feature.config instanceof BlockClusterFeatureConfig
						&& ((BlockClusterFeatureConfig) feature.config).stateProvider.state.func_177230_c() == plant)
				.findFirst().orElse(null);
	}

	private static boolean places(ConfiguredFeature<?> feature, DimensionType dimension, Block already) {
		World world = new World(dimension);
		// ORIGIN starts as the given block; a changed block there afterwards means the feature
		// placed something.
		world.func_175656_a(ORIGIN, already.func_176223_P());
		feature.func_222734_a(world, null, new Random(1), ORIGIN);
		return world.func_180495_p(ORIGIN).func_177230_c() != already;
	}

	@Test
	public void plantsGrowOnTheirBiomesIntoAirOfTheirDimensions() {
		String[] decipat = { "decipat:biome_enchanted", "decipat:biome_greenlands" };
		// Each expected set is both decipat biomes plus the listed vanilla ones; any extra or
		// missing biome fails.
		assertEquals(ids(decipat, "minecraft:plains", "minecraft:forest", "minecraft:taiga"), biomesWith(RubyCherryBushBlock.block));
		assertEquals(ids(decipat, "minecraft:jungle", "minecraft:jungle_hills", "minecraft:jungle_edge"), biomesWith(DarklightDelightPlantBlock.block));
		assertEquals(ids(decipat, "minecraft:mountains", "minecraft:river"), biomesWith(MoonbloomPlantBlock.block));
		// An empty shared array makes the skull fungi set just the enchanted biome.
		assertEquals(ids(new String[0], "decipat:biome_enchanted"), biomesWith(SkullFungiPlantBlock.block));

		Biome enchanted = ForgeRegistries.BIOMES.getValue(new ResourceLocation("decipat:biome_enchanted"));
		for (Block plant : new Block[] { RubyCherryBushBlock.block, DarklightDelightPlantBlock.block, MoonbloomPlantBlock.block, SkullFungiPlantBlock.block }) {
			ConfiguredFeature<?> feature = plantFeature(enchanted, plant);
			// Into air in DimensionType.field_223227_a_, every plant but skull fungi places.
			assertEquals(plant != SkullFungiPlantBlock.block, places(feature, DimensionType.field_223227_a_, Blocks.field_150350_a));
			// In Aero every plant places into air but never over Blocks.field_150346_d, and in
			// DimensionType.field_223228_b_ none places.
			assertTrue(places(feature, DimensionAeroDimension.type, Blocks.field_150350_a));
			assertFalse(places(feature, DimensionAeroDimension.type, Blocks.field_150346_d));
			assertFalse(places(feature, DimensionType.field_223228_b_, Blocks.field_150350_a));
			// The cast requires every plant to be a FlowerBlock; skull fungi must report Crop and
			// the rest Plains.
			assertEquals(plant == SkullFungiPlantBlock.block ? PlantType.Crop : PlantType.Plains, ((FlowerBlock) plant).getPlantType(null, ORIGIN));
			// Each plant must be allowed in the layer that RenderType.func_228643_e_ returns.
			assertTrue(RenderTypeLookup.canRenderInLayer(plant.func_176223_P(), RenderType.func_228643_e_()));
		}
	}

	private static Set<String> ids(String[] shared, String... more) {
		// A set, so a biome named in both arguments counts once.
		Set<String> ids = new HashSet<>(Arrays.asList(shared));
		ids.addAll(Arrays.asList(more));
		return ids;
	}
}
