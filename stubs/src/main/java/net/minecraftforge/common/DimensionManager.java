// Stand-in for Forge 31 (not Forge itself): the dimension types that mods register.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	private static final Map<ResourceLocation, DimensionType> registered = new LinkedHashMap<>();

	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		// data and hasSkyLight are dropped here, where Forge keeps both with the type.
		DimensionType dimension = new DimensionType(name, type.getFactory());
		registered.put(name, dimension);
		return dimension;
	}

	public static Map<ResourceLocation, DimensionType> getRegistered() {
		return Collections.unmodifiableMap(registered);
	}
}
