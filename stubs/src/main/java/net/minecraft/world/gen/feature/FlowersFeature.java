// Stand-in for Minecraft 1.15.2 (not the game): puts its flower at the position when that is air.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class FlowersFeature<FC extends IFeatureConfig> extends Feature<FC> {
	public FlowersFeature(Function<Object, ? extends FC> deserializer) {
		super(deserializer);
	}

	public abstract BlockState func_225562_b_(Random rand, BlockPos pos, FC config);

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
		// One try at pos, no support check; the game spreads many tries around pos.
		if (!world.func_175623_d(pos))
			return false;
		return world.func_180501_a(pos, func_225562_b_(rand, pos, config), 2);
	}
}
