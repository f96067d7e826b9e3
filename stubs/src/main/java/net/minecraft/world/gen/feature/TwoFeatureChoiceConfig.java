// Stand-in for Minecraft 1.15.2 (not the game).
package net.minecraft.world.gen.feature;

/**
 * Cannot serialize, unlike the game's configs.
 */
public class TwoFeatureChoiceConfig implements IFeatureConfig {
	public final ConfiguredFeature<?> trueFeature;
	public final ConfiguredFeature<?> falseFeature;

	public TwoFeatureChoiceConfig(ConfiguredFeature<?> trueFeature, ConfiguredFeature<?> falseFeature) {
		this.trueFeature = trueFeature;
		this.falseFeature = falseFeature;
	}
}
