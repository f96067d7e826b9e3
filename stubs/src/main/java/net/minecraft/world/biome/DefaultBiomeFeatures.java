// Stand-in for Minecraft 1.15.2 (not the game): the vanilla feature sets and configs the mod names. Vanilla
// generation is not in the stand-in, so the sets add nothing and the configs are placeholders.
package net.minecraft.world.biome;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class DefaultBiomeFeatures {
	/**
	 * Every named config is this one object, unlike the game's separate configs.
	 */
	private static final IFeatureConfig VANILLA = new IFeatureConfig() {
	};

	public static final IFeatureConfig field_226721_I_ = VANILLA, field_226722_J_ = VANILLA, field_226729_Q_ = VANILLA,
			field_226730_R_ = VANILLA, field_226739_a_ = VANILLA, field_226767_ab_ = VANILLA, field_226768_ac_ = VANILLA,
			field_226811_f_ = VANILLA, field_226826_u_ = VANILLA, field_226831_z_ = VANILLA, field_230129_h_ = VANILLA,
			field_230131_m_ = VANILLA, field_230132_o_ = VANILLA;

	public static void func_222300_a(Biome biome) {
	}

	public static void func_222295_c(Biome biome) {
	}

	public static void func_222335_f(Biome biome) {
	}

	public static void func_222288_h(Biome biome) {
	}

	public static void func_222333_d(Biome biome) {
	}
}
