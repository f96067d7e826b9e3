/*
 * Defines a snowy, ice-category biome for the mod and tags it SNOWY and COLD in Forge's biome
 * dictionary at common setup. initElements hands the elements system a supplier; the constructor
 * it eventually runs sets the climate with RainType.SNOW, the surface blocks, five default feature
 * groups, two vegetal features, and separate creature and monster spawn lists. The static holder
 * is injected by Forge after registration and read only in init.
 */
package net.cyriria.decipat.world.biome;

import net.cyriria.decipat.DecipatModElements;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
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
public class BiomeFrostBiome extends DecipatModElements.ModElement {
	/**
	 * Null until Forge injects the registered decipat:biome_frost entry, so it is used only from
	 * init, after registration.
	 */
	@ObjectHolder("decipat:biome_frost")
	public static final CustomBiome biome = null;

	public BiomeFrostBiome(DecipatModElements instance) {
		super(instance, 231);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.COLD);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(-1f)
					.func_205415_a(RainType.SNOW).func_205419_a(Category.ICY).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			// Has to match the holder id once the mod namespace is added.
			setRegistryName("biome_frost");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
			// A single feature with no random selector; AtSurfaceWithExtraConfig(2, 0.1F, 1) gives
			// 2 placements per chunk and 3 in about one chunk of ten.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_202301_A.func_225566_b_(DefaultBiomeFeatures.field_230129_h_)
							.func_227228_a_(Placement.field_215027_m.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.1F, 1))));
			// The five creature weights total 10+25+15+20+5 = 75, so the weight-25 entry is picked
			// about a third of the time and the weight-5 entry, always alone, about 7%.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200786_Z, 10, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200796_j, 25, 3, 7));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200724_aC, 15, 2, 4));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200737_ac, 20, 3, 7));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200745_ak, 5, 1, 1));
			// Monster weights here sum to 20+60+5 = 85, putting the weight-60 entry at roughly 71%
			// of monster picks.
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200750_ap, 20, 2, 4));
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200725_aD, 60, 2, 5));
			this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200797_k, 5, 3, 4));
		}

		/**
		 * Client-only; the same constant comes back for every posX and posZ.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -6684673;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -6684673;
		}

	}

}
