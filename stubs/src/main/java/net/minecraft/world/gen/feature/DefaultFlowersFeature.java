// Stand-in for Minecraft 1.15.2 (not the game): a flower feature configured as a cluster.
package net.minecraft.world.gen.feature;

import java.util.function.Function;

/**
 * Abstract here; the game's class takes the flower from the config's state provider.
 */
public abstract class DefaultFlowersFeature extends FlowersFeature<BlockClusterFeatureConfig> {
	public DefaultFlowersFeature(Function<Object, ? extends BlockClusterFeatureConfig> deserializer) {
		super(deserializer);
	}
}
