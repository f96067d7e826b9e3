// Stand-in for Minecraft 1.15.2 (not the game): a cluster of one state, with its tries.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final SimpleBlockStateProvider stateProvider;
	public final int tries;

	private BlockClusterFeatureConfig(SimpleBlockStateProvider stateProvider, int tries) {
		this.stateProvider = stateProvider;
		this.tries = tries;
	}

	/** Reads a saved config: the stand-in has none, so nothing calls it. */
	public static BlockClusterFeatureConfig func_227300_a_(Object saved) {
		throw new UnsupportedOperationException("no saved configs in the stand-in");
	}

	public static class Builder {
		private final SimpleBlockStateProvider stateProvider;
		private int tries;

		public Builder(SimpleBlockStateProvider stateProvider, SimpleBlockPlacer placer) {
			// The placer is dropped here, where the game's builder keeps it for the config.
			this.stateProvider = stateProvider;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(stateProvider, tries);
		}
	}
}
