// Stand-in for Minecraft 1.15.2 (not the game).
package net.minecraft.world.gen.feature;

import java.util.List;

/**
 * Cannot serialize, unlike the game's feature configs.
 */
public class MultipleRandomFeatureConfig implements IFeatureConfig {
	public final List<ConfiguredRandomFeatureList> features;
	public final ConfiguredFeature<?> defaultFeature;

	public MultipleRandomFeatureConfig(List<ConfiguredRandomFeatureList> features, ConfiguredFeature<?> defaultFeature) {
		this.features = features;
		this.defaultFeature = defaultFeature;
	}
}
