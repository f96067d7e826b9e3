/*
 * Adds up to six one-point hits of DamageSource.field_76377_j to a struck target, with the count
 * depending on how far the source's func_110143_aJ sits below its func_110138_aP. The margins
 * widen by 3 from one check to the next, so once a check passes, every later one passes too; the
 * hits always form a trailing run of the six. Both map entries must be non-null, or the method
 * returns before any hit.
 */
package net.cyriria.decipat.procedures;

import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

@DecipatModElements.ModElement.Tag
public class LegendesSwordNetherrootLivingEntityIsHitWithToolProcedure extends DecipatModElements.ModElement {

	public LegendesSwordNetherrootLivingEntityIsHitWithToolProcedure(DecipatModElements instance) {

		super(instance, 247);

	}

	/**
	 * Makes up to six separate 1-point damage calls, one for each threshold (max-3, max-6, up to
	 * max-18) that the source's health still reaches. Each first clears the target's hurt
	 * cooldown, which the sword's own hit has just started. At full health all six hit. With max 20 and
	 * health 15, the last five pass (14, 11, 8, 5, 2).
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// A missing key logs to standard error, while a key mapped to null returns quietly.
		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))

				System.err.println("Failed to load dependency entity for procedure LegendesSwordNetherrootLivingEntityIsHitWithTool!");

			return;

		}

		if (dependencies.get("sourceentity") == null) {

			if (!dependencies.containsKey("sourceentity"))

				System.err.println("Failed to load dependency sourceentity for procedure LegendesSwordNetherrootLivingEntityIsHitWithTool!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		Entity sourceentity = (Entity) dependencies.get("sourceentity");

		// The comparison is inclusive. With max 20 and a value of 5, the thresholds 17, 14, 11, 8,
		// 5 and 2 let exactly the last two pass. For a non-living source both sides fall back to
		// -1F, so -1 >= -4 holds and, likewise, every later check: all six hits land.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1F) >= ((sourceentity instanceof LivingEntity)

				? ((LivingEntity) sourceentity).func_110138_aP() : -1F) - 3) {

			// The reset is repeated inside each block rather than done once, so whatever the
			// previous call leaves in field_70172_ad is cleared again before the next call.
			entity.field_70172_ad = 0;

			entity.func_70097_a(DamageSource.field_76377_j, 1);

		}

		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1F) >= ((sourceentity instanceof LivingEntity)

				? ((LivingEntity) sourceentity).func_110138_aP() : -1F) - 6) {

			entity.field_70172_ad = 0;

			entity.func_70097_a(DamageSource.field_76377_j, 1);

		}

		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1F) >= ((sourceentity instanceof LivingEntity)

				? ((LivingEntity) sourceentity).func_110138_aP() : -1F) - 9) {

			entity.field_70172_ad = 0;

			entity.func_70097_a(DamageSource.field_76377_j, 1);

		}

		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1F) >= ((sourceentity instanceof LivingEntity)

				? ((LivingEntity) sourceentity).func_110138_aP() : -1F) - 12) {

			entity.field_70172_ad = 0;

			entity.func_70097_a(DamageSource.field_76377_j, 1);

		}

		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1F) >= ((sourceentity instanceof LivingEntity)

				? ((LivingEntity) sourceentity).func_110138_aP() : -1F) - 15) {

			entity.field_70172_ad = 0;

			entity.func_70097_a(DamageSource.field_76377_j, 1);

		}

		// The widest margin is 18. A source at or above max minus 18 gets at least this hit; below
		// that value, none of the six checks pass and the target takes nothing extra.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1F) >= ((sourceentity instanceof LivingEntity)

				? ((LivingEntity) sourceentity).func_110138_aP() : -1F) - 18) {

			entity.field_70172_ad = 0;

			entity.func_70097_a(DamageSource.field_76377_j, 1);

		}

	}

}
