/*
 * Gives each test class a started game before its tests run, then lets tests look up the mod's
 * items and blocks by path in the decipat namespace and make a player standing in a fresh world of
 * a chosen dimension.
 */
package net.cyriria.decipat;

import org.junit.BeforeClass;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;

/** Tests start from the stand-in game's start, which loads the mod once per JVM. */
public abstract class StartedGame {
	@BeforeClass
	public static void startGame() throws Exception {
		// The argument list can stay empty, because the start never reads its arguments.
		Main.main(new String[0]);
	}

	protected static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("decipat", name));
	}

	protected static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("decipat", name));
	}

	protected static PlayerEntity player(DimensionType dimension) {
		return new PlayerEntity(new World(dimension));
	}
}
