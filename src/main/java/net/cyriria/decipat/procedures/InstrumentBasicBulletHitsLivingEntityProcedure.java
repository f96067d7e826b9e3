/*
 * Deals a bonus hit to a struck target, scaled by enchantments on the stack that func_184614_ca
 * gives for the source, then passes part of that amount back to the source through func_70606_j.
 * Both map entries must be non-null. The hit is applied first, and the source's change is computed
 * afterwards from the same stack and the same formula. A non-living source is checked against
 * ItemStack.field_190927_a instead of a held stack.
 */
package net.cyriria.decipat.procedures;

import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.enchantment.EnchantInstrumentDrainEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentHymnEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentValorEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

@DecipatModElements.ModElement.Tag
public class InstrumentBasicBulletHitsLivingEntityProcedure extends DecipatModElements.ModElement {

	public InstrumentBasicBulletHitsLivingEntityProcedure(DecipatModElements instance) {

		super(instance, 252);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		// An absent key logs an error, while a key that is present but mapped to null returns
		// silently; in both cases nothing further runs.
		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))

				System.err.println("Failed to load dependency entity for procedure InstrumentBasicBulletHitsLivingEntity!");

			return;

		}

		if (dependencies.get("sourceentity") == null) {

			if (!dependencies.containsKey("sourceentity"))

				System.err.println("Failed to load dependency sourceentity for procedure InstrumentBasicBulletHitsLivingEntity!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		Entity sourceentity = (Entity) dependencies.get("sourceentity");

		// Nothing happens unless Hymn is above zero on the checked stack.
		if ((EnchantmentHelper.func_77506_a(EnchantInstrumentHymnEnchantment.enchantment,

				(sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)) > 0) {

			// The amount is the integer Hymn*2 + 4 + Valor*2, so Hymn 2 and Valor 1 give 4 + 4 + 2
			// = 10.
			entity.func_70097_a(DamageSource.field_76377_j,

					EnchantmentHelper.func_77506_a(EnchantInstrumentHymnEnchantment.enchantment,

							(sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a) * 2 + 4 + EnchantmentHelper

									.func_77506_a(EnchantInstrumentValorEnchantment.enchantment,

											(sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)

									* 2);

			// Only a living source is changed: func_70606_j receives func_110143_aJ plus the same
			// amount times Drain*0.1, worked in double and then cast to float. Continuing the
			// example with Drain 3, the added value is 10 * 0.3 = 3.0. With Drain 0 nothing is
			// added, though the call still happens.
			if (sourceentity instanceof LivingEntity) {

				((LivingEntity) sourceentity)

						.func_70606_j((float) (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1F)

								+ (EnchantmentHelper.func_77506_a(EnchantInstrumentHymnEnchantment.enchantment,

										(sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)

										* 2 + 4 + EnchantmentHelper.func_77506_a(EnchantInstrumentValorEnchantment.enchantment,

												(sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)

										* 2) * (EnchantmentHelper.func_77506_a(EnchantInstrumentDrainEnchantment.enchantment,

												(sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a) * 0.1)));

			}

		}

	}

}
