// Stand-in for Minecraft 1.15.2 (not the game): the vanilla blocks the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_196658_i = register("grass_block");
	public static final Block field_150346_d = register("dirt");
	public static final Block field_150354_m = register("sand");
	public static final Block field_150424_aL = register("netherrack");

	private static Block register(String id) {
		// Unlike Minecraft, every block here shares one material and default properties.
		Block block = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(id)));
		return block;
	}
}
