/*
 * Reacts to an item stack being used by running two independent branches, one when Hymn is above
 * zero and one when Cure is above zero; a stack with both runs both, Hymn first. Each branch
 * raises the user's func_110143_aJ through func_70606_j and, for a PlayerEntity, calls
 * func_185145_a on func_184811_cZ() for the stack's item with an int built from the enchantment
 * values. Both map entries must be non-null.
 */
package net.cyriria.decipat.procedures;

import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.enchantment.EnchantInstrumentCureEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentDrainEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentHymnEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentIllusionEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentNotchEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentPlagueEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentRestorationEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentValorEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@DecipatModElements.ModElement.Tag
public class InstrumentBasicRangedItemUsedProcedure extends DecipatModElements.ModElement {

	public InstrumentBasicRangedItemUsedProcedure(DecipatModElements instance) {

		super(instance, 254);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		// An absent key is reported on standard error, while a key present with a null value
		// returns without a message.
		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))

				System.err.println("Failed to load dependency entity for procedure InstrumentBasicRangedItemUsed!");

			return;

		}

		if (dependencies.get("itemstack") == null) {

			if (!dependencies.containsKey("itemstack"))

				System.err.println("Failed to load dependency itemstack for procedure InstrumentBasicRangedItemUsed!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		if ((EnchantmentHelper.func_77506_a(EnchantInstrumentHymnEnchantment.enchantment, itemstack)) > 0) {

			// Under Hymn, the added value is just Restoration, so a stack with Restoration 0 calls
			// func_70606_j with an unchanged value.
			if (entity instanceof LivingEntity) {

				((LivingEntity) entity).func_70606_j(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1F)

						+ EnchantmentHelper.func_77506_a(EnchantInstrumentRestorationEnchantment.enchantment, itemstack));

			}

			// The int is (20 + Hymn*10 + Valor*20 + Plague*20 + Drain*40 + Restoration*60 +
			// Illusion*300) * (1 - Notch*0.1), cast and truncated toward zero. With Hymn 1, Valor
			// 1 and Notch 2, this is (20 + 10 + 20) * 0.8 = 40. Notch 10 makes the factor 0, so
			// the result is 0.
			if (entity instanceof PlayerEntity) {

				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(),

						(int) ((20 + EnchantmentHelper.func_77506_a(EnchantInstrumentHymnEnchantment.enchantment, itemstack) * 10 + (EnchantmentHelper

								.func_77506_a(EnchantInstrumentValorEnchantment.enchantment, itemstack)

								* 20 + EnchantmentHelper.func_77506_a(EnchantInstrumentPlagueEnchantment.enchantment, itemstack) * 20) + (EnchantmentHelper

										.func_77506_a(EnchantInstrumentDrainEnchantment.enchantment, itemstack)

										* 40 + EnchantmentHelper.func_77506_a(EnchantInstrumentRestorationEnchantment.enchantment, itemstack)

										* 60 + EnchantmentHelper.func_77506_a(EnchantInstrumentIllusionEnchantment.enchantment, itemstack) * 300))

								* (1 - (EnchantmentHelper.func_77506_a(EnchantInstrumentNotchEnchantment.enchantment, itemstack)) * 0.1)));

			}

		}

		// This branch is checked separately from the Hymn branch, so for a player holding both,
		// func_185145_a is called twice and Cure's call comes last.
		if ((EnchantmentHelper.func_77506_a(EnchantInstrumentCureEnchantment.enchantment, itemstack)) > 0) {

			// The added value is Restoration + Cure*2 + 2, so Cure 1 and Restoration 0 add 4.
			if (entity instanceof LivingEntity) {

				((LivingEntity) entity).func_70606_j(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1F)

						+ (EnchantmentHelper.func_77506_a(EnchantInstrumentRestorationEnchantment.enchantment, itemstack)

								+ (EnchantmentHelper.func_77506_a(EnchantInstrumentCureEnchantment.enchantment, itemstack) * 2 + 2)));

			}

			// Same shape as the Hymn branch, but with base 162 and Hymn weighted 60. Cure itself
			// does not enter the formula, so a stack with only Cure 1 and no Notch gives 162.
			if (entity instanceof PlayerEntity) {

				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(),

						(int) ((162 + EnchantmentHelper.func_77506_a(EnchantInstrumentHymnEnchantment.enchantment, itemstack) * 60 + (EnchantmentHelper

								.func_77506_a(EnchantInstrumentValorEnchantment.enchantment, itemstack)

								* 20 + EnchantmentHelper.func_77506_a(EnchantInstrumentPlagueEnchantment.enchantment, itemstack) * 20) + (EnchantmentHelper

										.func_77506_a(EnchantInstrumentDrainEnchantment.enchantment, itemstack)

										* 40 + EnchantmentHelper.func_77506_a(EnchantInstrumentRestorationEnchantment.enchantment, itemstack)

										* 60 + EnchantmentHelper.func_77506_a(EnchantInstrumentIllusionEnchantment.enchantment, itemstack) * 300))

								* (1 - (EnchantmentHelper.func_77506_a(EnchantInstrumentNotchEnchantment.enchantment, itemstack)) * 0.1)));

			}

		}

	}

}
