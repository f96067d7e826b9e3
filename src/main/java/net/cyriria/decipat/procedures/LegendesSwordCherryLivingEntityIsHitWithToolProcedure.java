/*
 * A static procedure, reached through a dependency map, that acts on the entity under the key
 * "entity"; sortid 235 places this element right after LegendesSwordNetherrootItem (234).
 */
package net.cyriria.decipat.procedures;

import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.minecraft.entity.Entity;

@DecipatModElements.ModElement.Tag
public class LegendesSwordCherryLivingEntityIsHitWithToolProcedure extends DecipatModElements.ModElement {

	public LegendesSwordCherryLivingEntityIsHitWithToolProcedure(DecipatModElements instance) {

		super(instance, 235);

	}

	/**
	 * Enemies are set ablaze: the struck entity burns for 5 seconds.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// An absent or null entity means nothing happens, with a printed error only if the key is
		// missing.
		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))

				System.err.println("Failed to load dependency entity for procedure LegendesSwordCherryLivingEntityIsHitWithTool!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		entity.func_70015_d(5);

	}

}
