/*
 * Tests the mod's instrument enchantments and the netherroot sword in a started game. Each
 * instrument test builds an instrument_basic stack with chosen enchantment levels through
 * instrument and right-clicks it through play. It then reads back the player's health, the world's
 * entity list and, through cooldown, how many ticks the item stays locked. The bullet test takes
 * the entity the shot spawned and feeds it a hit on a second player, then reuses that target for a
 * second shot. The sword test applies the sword's own hit by hand before calling the item's hit
 * handler.
 */
package net.cyriria.decipat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.cyriria.decipat.enchantment.EnchantInstrumentCureEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentDrainEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentHymnEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentNotchEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentRestorationEnchantment;
import net.cyriria.decipat.enchantment.EnchantInstrumentValorEnchantment;
import net.cyriria.decipat.item.InstrumentBasicItem;
import net.cyriria.decipat.procedures.InstrumentBasicRangedItemUsedProcedure;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentsTest extends StartedGame {
	@Test
	public void enchantmentsGoOnlyOnTheFourInstrumentsAtTheTable() {
		// Only entries in the decipat namespace are counted, so other enchantments in the registry
		// are skipped; the final check expects exactly 20.
		int decipat = 0;
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
			if (!enchantment.getRegistryName().getNamespace().equals("decipat"))
				continue;
			decipat++;
			// Every decipat enchantment must return 1 and 5 from these two getters. It must also
			// return false from all three flags on the next line, including isAllowedOnBooks.
			assertEquals(1, enchantment.func_77319_d());
			assertEquals(5, enchantment.func_77325_b());
			assertFalse(enchantment.func_185261_e() || enchantment.func_190936_d() || enchantment.isAllowedOnBooks());
			// Each one must be accepted at the enchanting table on all four instrument items and
			// refused on the netherroot sword, the one non-instrument item checked.
			for (String instrument : new String[] { "instrument_basic", "instrument_legendes", "instrument_derromite", "instrument_reddinium" })
				assertTrue(enchantment.canApplyAtEnchantingTable(new ItemStack(item(instrument))));
			assertFalse(enchantment.canApplyAtEnchantingTable(new ItemStack(item("legendes_sword_netherroot"))));
		}
		assertEquals(20, decipat);
	}

	/** An instrument_basic stack with the given enchantments and levels, in pairs. */
	private static ItemStack instrument(Object... levels) {
		// Arguments alternate an Enchantment and an Integer level. An odd count makes levels[i +
		// 1] throw ArrayIndexOutOfBoundsException, and a mismatched type throws
		// ClassCastException.
		ItemStack stack = new ItemStack(InstrumentBasicItem.item);
		for (int i = 0; i < levels.length; i += 2)
			stack.func_77966_a((Enchantment) levels[i], (Integer) levels[i + 1]);
		return stack;
	}

	/** Right-clicks the instrument as a player at the given health, and returns the player. */
	private static PlayerEntity play(ItemStack instrument, float health) {
		// Health is set before the stack goes into the hand and before the use call, so every heal
		// assertion measures from exactly this value.
		PlayerEntity player = player(DimensionType.field_223227_a_);
		player.func_70606_j(health);
		player.func_184611_a(Hand.MAIN_HAND, instrument);
		// Calls the item's right-click handler with the player's world and main hand; the bullet,
		// heal and cooldown the tests check all follow from this one call.
		instrument.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		return player;
	}

	/** Ticks the player's cooldowns until the instrument is free again, and returns how many ticks that took. */
	private static int cooldown(PlayerEntity player) {
		// The cooldown tracker is keyed by Item rather than by stack, so checking
		// InstrumentBasicItem.item covers any stack built by instrument.
		Item instrument = InstrumentBasicItem.item;
		int ticks = 0;
		// Each pass advances the tracker by one tick while the item is still cooling down. An item
		// that was never put on cooldown returns 0 without ticking.
		for (; player.func_184811_cZ().func_185141_a(instrument); ticks++)
			player.func_184811_cZ().func_185144_a();
		return ticks;
	}

	@Test
	public void playingShootsABulletAndHealsWithTheHymnCooldown() {
		PlayerEntity player = play(instrument(EnchantInstrumentHymnEnchantment.enchantment, 2, EnchantInstrumentRestorationEnchantment.enchantment, 3), 10);
		assertEquals(1, player.field_70170_p.entities.size());
		assertSame(player, ((InstrumentBasicItem.ArrowCustomEntity) player.field_70170_p.entities.get(0)).func_212360_k());
		// Health goes from 10 to 13: with Hymn present, Restoration 3 adds 3 points.
		assertEquals(13, player.func_110143_aJ(), 0);
		// Expects 220 ticks: a base of 20, plus 10 per Hymn level (2 × 10), plus 60 per
		// Restoration level (3 × 60).
		assertEquals(20 + 2 * 10 + 3 * 60, cooldown(player));
	}

	@Test
	public void cureHealsWithItsOwnCooldownSetLast() {
		PlayerEntity cure = play(instrument(EnchantInstrumentCureEnchantment.enchantment, 1, EnchantInstrumentRestorationEnchantment.enchantment, 1), 10);
		// Cure 1 with Restoration 1 lifts health from 10 to 15, written as 10 + 1 + 1 * 2 + 2.
		assertEquals(10 + 1 + 1 * 2 + 2, cure.func_110143_aJ(), 0);
		// Cure sets its own cooldown of 162 plus 60 for Restoration 1, giving 222 ticks.
		assertEquals(162 + 60, cooldown(cure));
		PlayerEntity both = play(instrument(EnchantInstrumentHymnEnchantment.enchantment, 1, EnchantInstrumentCureEnchantment.enchantment, 1), 10);
		// Hymn 1 with Cure 1 and no Restoration ends at 14, 4 above the starting 10.
		assertEquals(10 + 0 + 4, both.func_110143_aJ(), 0);
		// The cooldown is still 222, not the 30 the Hymn formula gives at level 1, because Cure's
		// cooldown is applied last and replaces it.
		assertEquals(162 + 60, cooldown(both));
	}

	@Test
	public void notchShortensTheCooldownAndNoSpellMeansNoHealNorCooldown() {
		// Hymn 1 alone would give 30 ticks (20 + 10). Notch 2 scales that by 0.8, and the int cast
		// gives 24.
		assertEquals((int) (30 * 0.8), cooldown(play(instrument(EnchantInstrumentHymnEnchantment.enchantment, 1, EnchantInstrumentNotchEnchantment.enchantment, 2), 10)));
		// Restoration without Hymn or Cure heals nothing and starts no cooldown, yet the bullet
		// still spawns.
		PlayerEntity plain = play(instrument(EnchantInstrumentRestorationEnchantment.enchantment, 5), 10);
		assertEquals(10, plain.func_110143_aJ(), 0);
		assertEquals(0, cooldown(plain));
		assertEquals(1, plain.field_70170_p.entities.size());
	}

	@Test
	public void aMissingDependencyIsReportedAndDoesNothing() {
		// The current stream is kept so the finally block restores it even if an assertion or the
		// procedure throws.
		PrintStream err = System.err;
		ByteArrayOutputStream reported = new ByteArrayOutputStream();
		PlayerEntity player = player(DimensionType.field_223227_a_);
		player.func_70606_j(10);
		Map<String, Object> nullStack = new HashMap<>();
		nullStack.put("entity", player);
		// The key is present with a null value. The empty capture checked next shows that this
		// case reports nothing.
		nullStack.put("itemstack", null);
		try {
			System.setErr(new PrintStream(reported, true));
			InstrumentBasicRangedItemUsedProcedure.executeProcedure(nullStack);
			// Checked before the second call so the message can only come from the missing-key
			// case.
			assertEquals("", reported.toString());
			// singletonMap has no itemstack key, which produces the one-line report checked below.
			InstrumentBasicRangedItemUsedProcedure.executeProcedure(Collections.singletonMap("entity", player));
		} finally {
			System.setErr(err);
		}
		// trim drops any trailing line break around the reported message.
		assertEquals("Failed to load dependency itemstack for procedure InstrumentBasicRangedItemUsed!", reported.toString().trim());
		// Neither call changed the player's health.
		assertEquals(10, player.func_110143_aJ(), 0);
	}

	@Test
	public void bulletHitDamagesByHymnAndValorAndDrainsBackToTheShooter() {
		PlayerEntity shooter = play(instrument(EnchantInstrumentHymnEnchantment.enchantment, 2, EnchantInstrumentValorEnchantment.enchantment, 1,
				EnchantInstrumentDrainEnchantment.enchantment, 3), 10);
		PlayerEntity target = new PlayerEntity(shooter.field_70170_p);
		((InstrumentBasicItem.ArrowCustomEntity) shooter.field_70170_p.entities.get(0)).func_213868_a(new EntityRayTraceResult(target));
		// The target loses 10 from 20: 2 per Hymn level (4), a flat 4, and 2 per Valor level (2).
		assertEquals(20 - (2 * 2 + 4 + 1 * 2), target.func_110143_aJ(), 0);
		// Drain 3 returns 0.3 of the 10 damage dealt, taking the shooter from 10 to 13; the delta
		// absorbs float rounding.
		assertEquals(10 + 10 * 0.3, shooter.func_110143_aJ(), 0.0001);

		// The reused target starts this shot at 10. Without Hymn, even Valor 5 deals no damage and
		// drains nothing.
		PlayerEntity unsung = play(instrument(EnchantInstrumentValorEnchantment.enchantment, 5), 10);
		((InstrumentBasicItem.ArrowCustomEntity) unsung.field_70170_p.entities.get(0)).func_213868_a(new EntityRayTraceResult(target));
		assertEquals(10, target.func_110143_aJ(), 0);
		assertEquals(10, unsung.func_110143_aJ(), 0);
	}

	@Test
	public void netherrootSwordHitsOncePerThresholdTheAttackersHealthReaches() {
		Item sword = item("legendes_sword_netherroot");
		// Attacker health maps to extra hits: 20 gives 6, 15 gives 5, 2 gives 1 and 1 gives 0.
		// Each extra hit takes one point from the target after the 8-point hit.
		float[] attackerHealth = { 20, 15, 2, 1 };
		int[] hits = { 6, 5, 1, 0 };
		for (int i = 0; i < hits.length; i++) {
			PlayerEntity attacker = player(DimensionType.field_223227_a_);
			PlayerEntity target = new PlayerEntity(attacker.field_70170_p);
			attacker.func_70606_j(attackerHealth[i]);
			ItemStack stack = new ItemStack(sword);
			// The sword's own 8-point hit lands first and starts the target's hurt cooldown.
			target.func_70097_a(DamageSource.field_76377_j, 8);
			assertTrue(sword.func_77644_a(stack, target, attacker));
			assertEquals(20 - 8 - hits[i], target.func_110143_aJ(), 0);
			// In every case the sword hit costs the stack one point of damage.
			assertEquals(1, stack.func_77952_i());
		}
	}
}
