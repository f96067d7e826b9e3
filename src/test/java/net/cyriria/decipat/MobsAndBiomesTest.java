/*
 * Verifies the two aero mobs and the mod's biomes in a started game. checkMob drives one mob type
 * through its spawn egg, attributes, AI goals, sounds, spawn placement, spawn-packet round trip,
 * renderer texture and death drop. It builds each mob in a fresh World of the aero dimension type,
 * so the drop is the only entity found afterwards. sound and goals turn sound events into registry
 * paths and goal maps into class-to-priority maps for comparison. The biome tests walk every
 * registered biome for spawn entries, then compare each decipat biome's climate values as one
 * array row before checking greenlands and crimson details.
 */
package net.cyriria.decipat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import net.cyriria.decipat.entity.MobAeroCreeperEntity;
import net.cyriria.decipat.entity.MobAeroZombieEntity;
import net.cyriria.decipat.world.biome.BiomeCrimsonBiome;
import net.cyriria.decipat.world.biome.BiomeGreenlandsBiome;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class MobsAndBiomesTest extends StartedGame {
	/**
	 * Registry names of the biomes that must list both aero mobs as monster spawns; every other
	 * biome must list neither.
	 */
	private static final List<String> AERO_MOB_BIOMES = Arrays.asList("decipat:biome_hallow", "decipat:biome_enchanted", "decipat:biome_dust", "decipat:biome_frost",
			"decipat:biome_greenlands");

	private static String sound(SoundEvent event) {
		// Null-safe, so a mob without an ambient sound matches a null expectation, as the creeper
		// does.
		return event == null ? null : event.getRegistryName().getPath();
	}

	private static Map<Class<?>, Integer> goals(Map<Goal, Integer> goals) {
		// Keys goals by their class. Two goals of the same class would make toMap throw
		// IllegalStateException.
		return goals.entrySet().stream().collect(Collectors.toMap(goal -> goal.getKey().getClass(), Map.Entry::getValue));
	}

	private static void checkMob(EntityType<?> type, String egg, int secondColor, double attack, CreatureAttribute attribute, String ambient, String texture) {
		SpawnEggItem spawnEgg = (SpawnEggItem) item(egg);
		assertSame(type, spawnEgg.getType());
		// Both eggs share this first colour; only the second colour differs per mob.
		assertEquals(-16724788, spawnEgg.getColor(0));
		assertEquals(secondColor, spawnEgg.getColor(1));

		World world = new World(DimensionAeroDimension.type);
		MobEntity mob = (MobEntity) type.create(world);
		// Health and max health are 20. The next two attributes are 0.3 and 2 for both mobs, and
		// attack is per mob.
		assertEquals(20, mob.func_110143_aJ(), 0);
		assertEquals(20, mob.func_110138_aP(), 0);
		assertEquals(0.3, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), 0);
		assertEquals(2, mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(), 0);
		assertEquals(attack, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0);
		assertEquals(10, mob.field_70728_aV);
		assertSame(attribute, mob.func_70668_bt());
		// The main selector holds exactly four goals at priorities 1, 2, 4 and 5. The target
		// selector holds HurtByTargetGoal at 3.
		assertEquals(4, mob.field_70714_bg.goals.size());
		assertEquals(Integer.valueOf(1), goals(mob.field_70714_bg.goals).get(MeleeAttackGoal.class));
		assertEquals(Integer.valueOf(2), goals(mob.field_70714_bg.goals).get(RandomWalkingGoal.class));
		assertEquals(Integer.valueOf(4), goals(mob.field_70714_bg.goals).get(LookRandomlyGoal.class));
		assertEquals(Integer.valueOf(5), goals(mob.field_70714_bg.goals).get(SwimGoal.class));
		assertEquals(Integer.valueOf(3), goals(mob.field_70715_bh.goals).get(HurtByTargetGoal.class));
		assertEquals(ambient, sound(mob.func_184639_G()));
		assertEquals("entity.generic.hurt", sound(mob.func_184601_bQ(DamageSource.field_76377_j)));
		assertEquals("entity.generic.death", sound(mob.func_184615_bR()));
		assertSame(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementType(type));

		// The spawn packet must be Forge's SpawnEntity message. Its entity type's client factory
		// must rebuild an entity of the same class and type.
		FMLPlayMessages.SpawnEntity message = (FMLPlayMessages.SpawnEntity) mob.func_213297_N();
		Entity rebuilt = message.getEntityType().customClientSpawn(message, world);
		assertSame(mob.getClass(), rebuilt.getClass());
		assertSame(type, rebuilt.getType());

		@SuppressWarnings({ "rawtypes", "unchecked" })
		ResourceLocation textureName = ((EntityRenderer) Main.renderManager.renderers.get(type)).func_110775_a(mob);
		assertEquals(texture, textureName.toString());
		assertNotNull(texture, MobsAndBiomesTest.class.getResource("/assets/decipat/" + textureName.getPath()));

		// 25 damage exceeds the mob's 20 health. Afterwards the world's only entity must be one
		// dropped aerovenant_ether.
		mob.func_70097_a(DamageSource.field_76377_j, 25);
		assertEquals(1, world.entities.size());
		assertSame(item("aerovenant_ether"), ((ItemEntity) world.entities.get(0)).getItem().func_77973_b());
		assertEquals(1, ((ItemEntity) world.entities.get(0)).getItem().func_190916_E());
	}

	@Test
	public void aeroZombieIsAnUndeadMobThatDropsEther() {
		// The zombie has attack 4, the zombie ambient sound, and a texture on a versioned file
		// name.
		checkMob(MobAeroZombieEntity.entity, "mob_aero_zombie_spawn_egg", -16738048, 4, CreatureAttribute.field_223223_b_, "entity.zombie.ambient",
				"decipat:textures/aerovenant_zombie_2.png");
		// The zombie renderer carries exactly one extra layer.
		assertEquals(1, ((MobRenderer<?, ?>) Main.renderManager.renderers.get(MobAeroZombieEntity.entity)).layers.size());
		MobEntity zombie = (MobEntity) MobAeroZombieEntity.entity.create(new World(DimensionAeroDimension.type));
		// Takes the first target goal, which must be the HurtByTargetGoal or the cast throws. Its
		// callsForHelp holds only the zombie's own class.
		HurtByTargetGoal revenge = (HurtByTargetGoal) zombie.field_70715_bh.goals.keySet().iterator().next();
		assertArrayEquals(new Class<?>[] { MobAeroZombieEntity.CustomEntity.class }, revenge.callsForHelp);
	}

	@Test
	public void aeroCreeperIsAnUnarmedMobThatDropsEther() {
		// The creeper has 0 attack and no ambient sound, hence the null expectation.
		checkMob(MobAeroCreeperEntity.entity, "mob_aero_creeper_spawn_egg", -6684724, 0, CreatureAttribute.field_223222_a_, null,
				"decipat:textures/aerovenant_creeper.png");
	}

	private static Biome.SpawnListEntry spawnEntry(Biome biome, EntityType<?> type) {
		// Returns the first MONSTER entry whose type is exactly the given one, or null when the
		// biome lists none.
		return biome.func_76747_a(EntityClassification.MONSTER).stream().filter(entry -> entry.entityType == type).findFirst().orElse(null);
	}

	@Test
	public void aeroMobsSpawnOnlyInTheListedBiomes() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			Biome.SpawnListEntry zombie = spawnEntry(biome, MobAeroZombieEntity.entity);
			Biome.SpawnListEntry creeper = spawnEntry(biome, MobAeroCreeperEntity.entity);
			// Membership is tested on the full namespaced registry name string.
			if (!AERO_MOB_BIOMES.contains(biome.getRegistryName().toString())) {
				assertNull(zombie);
				assertNull(creeper);
				continue;
			}
			// The zombie has weight 20 in groups of 2 to 4; the creeper has weight 10 in groups of
			// exactly 2.
			assertArrayEquals(new int[] { 20, 2, 4 }, new int[] { zombie.itemWeight, zombie.minGroupCount, zombie.maxGroupCount });
			assertArrayEquals(new int[] { 10, 2, 2 }, new int[] { creeper.itemWeight, creeper.minGroupCount, creeper.maxGroupCount });
		}
	}

	@Test
	public void biomesCarryTheirClimateColoursFeaturesAndTypes() {
		// Columns are name, temperature, downfall, depth, scale, precipitation, category, the
		// colour at (0, 0), and the dictionary types.
		Object[][] expected = { { "biome_crimson", 0f, 0.5f, 0.3f, 0.6f, Biome.RainType.SNOW, Biome.Category.NONE, -6750208, EnumSet.of(BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY) },
				{ "biome_dust", 0.6f, 0.3f, 0.1f, 0.3f, Biome.RainType.RAIN, Biome.Category.DESERT, -3355648, EnumSet.of(BiomeDictionary.Type.SANDY, BiomeDictionary.Type.DRY) },
				{ "biome_enchanted", 0.4f, 0.5f, 0.2f, 0.4f, Biome.RainType.RAIN, Biome.Category.FOREST, -65281, EnumSet.of(BiomeDictionary.Type.FOREST) },
				{ "biome_frost", -1f, 0.5f, 0.1f, 0.2f, Biome.RainType.SNOW, Biome.Category.ICY, -6684673, EnumSet.of(BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.COLD) },
				{ "biome_greenlands", 0.5f, 0.5f, 0.1f, 0.5f, Biome.RainType.RAIN, Biome.Category.FOREST, -16738048,
						EnumSet.of(BiomeDictionary.Type.FOREST, BiomeDictionary.Type.PLAINS) } };
		for (Object[] row : expected) {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("decipat", (String) row[0]));
			Object[] actual = { row[0], biome.getDefaultTemperature(), biome.getDownfall(), biome.getDepth(), biome.getScale(), biome.getPrecipitation(),
					biome.getCategory(), biome.func_225528_a_(0, 0), BiomeDictionary.getTypes(biome) };
			// assertArrayEquals compares with equals, so boxed floats must match exactly. The
			// dictionary type set equals the EnumSet when both hold the same types.
			assertArrayEquals(row, actual);
			// Both colour getters agree. All five biomes share the same two water colours.
			assertEquals(biome.func_225528_a_(0, 0), biome.func_225527_a_());
			assertEquals(4159204, biome.getWaterColor());
			assertEquals(329011, biome.getWaterFogColor());
		}

		Biome greenlands = BiomeGreenlandsBiome.biome;
		assertEquals(8, greenlands.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).size());
		assertEquals(3, greenlands.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).size());
		// Creature spawns must appear in exactly this order. Greenlands also has five monster
		// entries.
		assertEquals(Arrays.asList(EntityType.field_200796_j, EntityType.field_200737_ac, EntityType.field_200795_i, EntityType.field_200762_B, EntityType.field_200798_l),
				greenlands.func_76747_a(EntityClassification.CREATURE).stream().map(entry -> entry.entityType).collect(Collectors.toList()));
		assertEquals(5, greenlands.func_76747_a(EntityClassification.MONSTER).size());
		// Greenlands is the only spawn biome and the only WARM entry, at weight 2.
		assertEquals(Arrays.asList(greenlands), BiomeManager.spawnBiomes);
		assertEquals(1, BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).size());
		assertSame(greenlands, BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).get(0).biome);
		assertEquals(2, BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).get(0).itemWeight);

		Biome crimson = BiomeCrimsonBiome.biome;
		// Crimson's first ore-stage feature is a sphere replacement of radius 7 with two target
		// states.
		SphereReplaceConfig disk = (SphereReplaceConfig) crimson.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).get(0).config;
		assertEquals(7, disk.radius);
		assertEquals(2, disk.targets.size());
	}
}
