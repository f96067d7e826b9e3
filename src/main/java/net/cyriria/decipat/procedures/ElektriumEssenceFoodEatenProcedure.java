/*
 * Holds a static procedure, called with a dependency map, that damages the entity under the key
 * "entity"; the element adds no suppliers of its own.
 */
package net.cyriria.decipat.procedures;

import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

@DecipatModElements.ModElement.Tag
public class ElektriumEssenceFoodEatenProcedure extends DecipatModElements.ModElement {

	public ElektriumEssenceFoodEatenProcedure(DecipatModElements instance) {

		super(instance, 4);

	}

	/**
	 * Edible, but not a good idea: the eater takes 4 lightning damage.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// A null value and a missing key both end the call, but only a missing key prints the
		// error, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))

				System.err.println("Failed to load dependency entity for procedure ElektriumEssenceFoodEaten!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		entity.func_70097_a(DamageSource.field_180137_b, 4);

	}

}
