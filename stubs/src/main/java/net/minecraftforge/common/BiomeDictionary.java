// Stand-in for Forge 31 (not Forge itself): the types of each biome.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<Biome, Set<Type>> types = new HashMap<>();

	public static void addTypes(Biome biome, Type... added) {
		types.computeIfAbsent(biome, key -> EnumSet.noneOf(Type.class)).addAll(Arrays.asList(added));
	}

	public static Set<Type> getTypes(Biome biome) {
		// An untyped biome gets an empty set; Forge first guesses its types.
		return types.getOrDefault(biome, Collections.emptySet());
	}

	public enum Type {
		HOT, COLD, DRY, SANDY, SNOWY, FOREST, PLAINS
	}
}
