/*
 * Defines one generated biome and hooks it into the mod's element system and Forge's biome
 * dictionary. initElements queues a supplier for CustomBiome, whose constructor sets climate,
 * surface blocks, decoration and monster spawns when the supplier runs. Forge then injects the
 * registered instance into the static holder, and init reads that holder at common setup to tag
 * the biome HOT and DRY.
 */
package net.cyriria.decipat.world.biome;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import net.cyriria.decipat.DecipatModElements;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class BiomeCrimsonBiome extends DecipatModElements.ModElement {
	/**
	 * Forge fills this from the registry only once an entry with exactly this id exists; before
	 * that it reads null, so only post-registration code such as init may use it.
	 */
	@ObjectHolder("decipat:biome_crimson")
	public static final CustomBiome biome = null;

	public BiomeCrimsonBiome(DecipatModElements instance) {
		super(instance, 248);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the elements code calls the supplier.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.3f).func_205420_b(0.6f).func_205414_c(0f)
					.func_205415_a(RainType.SNOW).func_205419_a(Category.NONE).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			// A bare path gets the active mod's namespace, producing the id the holder above looks
			// up; renaming one side alone leaves the holder unfilled.
			setRegistryName("biome_crimson");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
			// The selector uses its one listed feature with chance 0.8 and the default otherwise;
			// AtSurfaceWithExtraConfig(3, 0.1F, 1) gives 3 attempts per chunk, 4 in about one
			// chunk of ten.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_202292_al
							.func_225566_b_(new MultipleRandomFeatureConfig(
									ImmutableList.of(Feature.field_227246_s_.func_225566_b_(DefaultBiomeFeatures.field_226811_f_)
											.func_227227_a_(0.8F)),
									Feature.field_202301_A.func_225566_b_(DefaultBiomeFeatures.field_226739_a_)))
							.func_227228_a_(Placement.field_215027_m.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
			// Disks of the given block, radius bound 7 and half-height 2, replace only the two
			// listed states, which are the same blocks passed to the surface builder above.
			func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), 7, 2,
							Lists.newArrayList(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
							.func_227228_a_(Placement.field_215016_b.func_227446_a_(new FrequencyConfig(1))));
			// Weights are relative: these five monster entries sum to 195, so the weight-70 entry
			// wins about 36% of picks; the last two numbers are the minimum and maximum group
			// size.
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200792_f, 15, 2, 3));
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200750_ap, 50, 3, 5));
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200741_ag, 40, 2, 7));
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200722_aA, 20, 2, 3));
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200763_C, 70, 2, 4));
		}

		/**
		 * Client-only and stripped from dedicated servers; both overrides return one constant and
		 * ignore posX and posZ, so the value never varies by position.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -6750208;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -6750208;
		}

	}

}
