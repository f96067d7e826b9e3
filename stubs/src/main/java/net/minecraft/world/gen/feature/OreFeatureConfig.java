// Stand-in for Minecraft 1.15.2 (not the game): what an ore replaces, with what, and how much.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final FillerBlockType target;
	public final BlockState state;
	public final int size;

	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
		this.target = target;
		this.state = state;
		this.size = size;
	}

	/** Reads a saved config: the stand-in has none, so nothing calls it. */
	public static OreFeatureConfig func_214641_a(Object saved) {
		throw new UnsupportedOperationException("no saved configs in the stand-in");
	}

	/** An enum in the game, extended by Forge's create; here a plain class. */
	public static class FillerBlockType {
		private final String name;
		private final Predicate<BlockState> predicate;

		private FillerBlockType(String name, Predicate<BlockState> predicate) {
			this.name = name;
			this.predicate = predicate;
		}

		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			// enumName is dropped, where Forge names the new enum constant with it.
			return new FillerBlockType(name, predicate);
		}

		public Predicate<BlockState> getPredicate() {
			return predicate;
		}
	}
}
