/*
 * Checks item behaviour in a started game: creative tab contents and icons, the cherry sword's
 * burning effect, eating and drinking, tool tiers, reddinium harvesting and the aero dimension
 * item's portal placement. filled and tooltip reduce a tab or an item to registry paths or plain
 * strings, so expectations can be written as literal sets and lists. useDimensionItem puts a stack
 * in the main hand and uses it on the top face of one fixed block. The dimension test calls it
 * three times in order on the same stack and world, so each step sees the previous step's portal
 * and damage.
 */
package net.cyriria.decipat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

import net.cyriria.decipat.itemgroup.CreativeDecipatFoodsItemGroup;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.ToolItem;
import net.minecraft.item.UseAction;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ItemsTest extends StartedGame {
	private static Set<String> filled(ItemGroup tab) {
		// Collects the registry path of every stack the tab fills into a set, so repeated stacks
		// of one item count once and order is ignored.
		List<ItemStack> stacks = new ArrayList<>();
		tab.func_78018_a(stacks);
		return stacks.stream().map(stack -> stack.func_77973_b().getRegistryName().getPath()).collect(Collectors.toSet());
	}

	private static List<String> tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		// The tooltip hook is called with a null world and a null flag. Each resulting line is
		// reduced to its string with the section-sign formatting codes kept.
		item.func_77624_a(new ItemStack(item), null, lines, null);
		return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	@Test
	public void creativeTabsListTheItemsThatNameThem() {
		ItemGroup main = CreativeDecipatItemGroup.tab;
		ItemGroup foods = CreativeDecipatFoodsItemGroup.tab;
		assertEquals("tabcreative_decipat", main.func_78013_b());
		assertEquals("tabcreative_decipat_foods", foods.func_78013_b());
		// The main tab's icon is darklight_delight_plant and the food tab's is cup_water.
		assertSame(item("darklight_delight_plant"), main.func_78016_d().func_77973_b());
		assertSame(item("cup_water"), foods.func_78016_d().func_77973_b());
		assertFalse(main.hasSearchBar() || foods.hasSearchBar());
		assertEquals(new HashSet<>(Arrays.asList("elektrium_essence", "cup_water", "bottle_water")), filled(foods));
		Set<String> mainItems = filled(main);
		// The main tab holds 31 distinct items; the cherry sword is registered but kept out of it.
		assertEquals(31, mainItems.size());
		assertTrue(mainItems.containsAll(Arrays.asList("netherroot", "aero_stone", "instrument_basic", "dimension_aero", "mob_aero_creeper_spawn_egg")));
		assertFalse(mainItems.contains("legendes_sword_cherry"));
	}

	@Test
	public void cherrySwordSetsItsTargetOnFire() {
		PlayerEntity target = player(DimensionType.field_223227_a_);
		Item sword = item("legendes_sword_cherry");
		ItemStack stack = new ItemStack(sword);
		assertTrue(sword.func_77644_a(stack, target, player(DimensionType.field_223227_a_)));
		// The hit sets the target burning for 100 ticks, 5 seconds at 20 ticks per second.
		assertEquals(100, target.func_223314_ad());
		assertEquals(1, stack.func_77952_i());
		assertEquals(Arrays.asList("\u00A71\u00A7oCreative Item", "\u00A7r\u00A78This item is discontinued, but exists for testing purposes.", "\u00A74Cherry",
				"\u00A75Effect: \u00A77Enemies are set ablaze."), tooltip(sword));
	}

	@Test
	public void eatingElektriumEssenceUsesOneAndHurtsTheEater() {
		PlayerEntity eater = player(DimensionType.field_223227_a_);
		Item essence = item("elektrium_essence");
		ItemStack stack = new ItemStack(essence, 2);
		// Eating lasts 8 ticks and uses the eat animation.
		assertEquals(8, essence.func_77626_a(stack));
		assertEquals(UseAction.EAT, essence.func_77661_b(stack));
		// Finishing returns the same stack shrunk from 2 to 1 rather than a new stack, and leaves
		// the eater at 16 health.
		assertSame(stack, essence.func_77654_b(stack, eater.field_70170_p, eater));
		assertEquals(1, stack.func_190916_E());
		assertEquals(16, eater.func_110143_aJ(), 0);
		assertEquals(Arrays.asList("\u00A78It seems edible... but that doesn't seem like a good idea!"), tooltip(essence));
	}

	@Test
	public void waterIsDrunkOneAtATime() {
		PlayerEntity drinker = player(DimensionType.field_223227_a_);
		for (Item water : new Item[] { item("bottle_water"), item("cup_water") }) {
			// Each stack starts at its maximum size: the bottle goes from 64 to 63 and the cup
			// from 1 to 0, one drink each.
			ItemStack stack = new ItemStack(water, water.func_77639_j());
			assertEquals(UseAction.DRINK, water.func_77661_b(stack));
			assertSame(SoundEvents.field_187664_bz, water.func_225519_S__());
			water.func_77654_b(stack, drinker.field_70170_p, drinker);
			assertEquals(water.func_77639_j() - 1, stack.func_190916_E());
		}
		assertEquals(64, item("bottle_water").func_77639_j());
		assertEquals(1, item("cup_water").func_77639_j());
		assertEquals(Arrays.asList("\u00A7o\u00A73Water"), tooltip(item("bottle_water")));
		assertEquals(Arrays.asList("\u00A73Water"), tooltip(item("cup_water")));
	}

	@Test
	public void toolsCarryTheirTiers() {
		// Rows are name, max damage, attack damage and tier efficiency. Derromite tools have 1888
		// and efficiency 15, except the sword at 4; legendes tools have 999 and 10.
		Object[][] expected = { { "derromite_axe", 1888, 11f, 15f }, { "derromite_pickaxe", 1888, 6f, 15f }, { "derromite_shovel", 1888, 5f, 15f },
				{ "derromite_sword", 1888, 8f, 4f }, { "legendes_axe", 999, 10f, 10f }, { "legendes_pickaxe", 999, 5f, 10f }, { "legendes_shovel", 999, 4f, 10f } };
		for (Object[] row : expected) {
			String name = (String) row[0];
			Item tool = item(name);
			assertEquals(name, row[1], tool.func_77612_l());
			// Swords and the other tools expose attack damage through different classes, so the
			// getter is chosen by type. Every non-sword row must be a ToolItem or the cast throws.
			assertEquals(name, row[2], tool instanceof SwordItem ? ((SwordItem) tool).getAttackDamage() : ((ToolItem) tool).getAttackDamage());
			assertEquals(name, row[3], ((TieredItem) tool).getTier().func_200928_b());
			// Every tier reports 4 here, the level the reddinium test relies on.
			assertEquals(name, 4, ((TieredItem) tool).getTier().func_200925_d());
		}
	}

	@Test
	public void onlyALevelFourPickaxeHarvestsReddiniumOre() {
		// A tier whose level getter returns 3, one below the mod's pickaxes, used to build the
		// pickaxe that must fail.
		IItemTier levelThree = new IItemTier() {
			public int func_200926_a() { return 250; }
			public float func_200928_b() { return 6f; }
			public float func_200929_c() { return 2f; }
			public int func_200925_d() { return 3; }
			public int func_200927_e() { return 14; }
			public Ingredient func_200924_f() { return Ingredient.field_193370_a; }
		};
		Item lower = new PickaxeItem(levelThree, 1, -2.8f, new Item.Properties());
		for (Item pickaxe : new Item[] { item("derromite_pickaxe"), item("legendes_pickaxe"), lower })
			assertEquals(pickaxe != lower, pickaxe.canHarvestBlock(new ItemStack(pickaxe), block("aero_stone_reddinium").func_176223_P()));
	}

	private static ActionResultType useDimensionItem(PlayerEntity player, ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// Targets the top face of the block at (3, 64, 3), so the portal spot is (3, 65, 3), the
		// position the test inspects.
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(3, 64, 3), Direction.UP));
	}

	@Test
	public void dimensionItemOpensThePortalBesideTheClickedFace() {
		BlockPos above = new BlockPos(3, 65, 3);
		PlayerEntity player = player(DimensionType.field_223227_a_);
		World world = player.field_70170_p;
		ItemStack stack = new ItemStack(item("dimension_aero"));

		// With this player capability flag off, the use returns FAIL, the spot above stays air and
		// the stack takes no damage.
		player.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, useDimensionItem(player, stack));
		assertTrue(world.func_175623_d(above));
		assertEquals(0, stack.func_77952_i());

		player.field_71075_bZ.field_75099_e = true;
		// With the flag on, the portal block appears above and the stack takes 1 damage.
		assertEquals(ActionResultType.SUCCESS, useDimensionItem(player, stack));
		assertSame(DimensionAeroDimension.portal, world.func_180495_p(above).func_177230_c());
		assertEquals(1, stack.func_77952_i());

		// Once the spot holds another block, the use still returns SUCCESS and raises the damage
		// to 2, but leaves that block in place.
		world.func_175656_a(above, Blocks.field_150346_d.func_176223_P());
		assertEquals(ActionResultType.SUCCESS, useDimensionItem(player, stack));
		assertSame(Blocks.field_150346_d, world.func_180495_p(above).func_177230_c());
		assertEquals(2, stack.func_77952_i());
	}
}
