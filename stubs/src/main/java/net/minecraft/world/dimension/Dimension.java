// Stand-in for Minecraft 1.15.2 (not the game): a world's dimension, known by its type.
package net.minecraft.world.dimension;

import net.minecraft.world.World;

public class Dimension {
	private final DimensionType type;

	public Dimension(World world, DimensionType type) {
		// The world is dropped, where the game's Dimension keeps it.
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}
}
