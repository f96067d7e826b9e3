// Stand-in for Minecraft 1.15.2 (not the game): there is no terrain; features take it and ignore it.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
