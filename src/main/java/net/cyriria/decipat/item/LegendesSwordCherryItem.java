/*
 * Registers a sword named legendes_sword_cherry whose anonymous SwordItem subclass adds four
 * tooltip lines and runs a procedure when it hits an entity. The supplier added in initElements
 * builds the tier, the sword and its registry name when it is called, and Forge injects the result
 * into item. On each hit, the superclass handles the hit first, then the struck entity is passed
 * to LegendesSwordCherryLivingEntityIsHitWithToolProcedure, and the superclass's boolean is
 * returned unchanged.
 */
package net.cyriria.decipat.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.procedures.LegendesSwordCherryLivingEntityIsHitWithToolProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class LegendesSwordCherryItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:legendes_sword_cherry")
	public static final Item item = null;
	public LegendesSwordCherryItem(DecipatModElements instance) {
		super(instance, 233);
	}

	@Override
	public void initElements() {
		// Among the tiers here, only this one returns 4f from func_200929_c together with 0 from
		// func_200927_e.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 999;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(null)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The superclass lines come first, and the four lines below are appended in this
				// fixed order.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A71\u00A7oCreative Item"));
				list.add(new StringTextComponent("\u00A7r\u00A78This item is discontinued, but exists for testing purposes."));
				list.add(new StringTextComponent("\u00A74Cherry"));
				list.add(new StringTextComponent("\u00A75Effect: \u00A77Enemies are set ablaze."));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is kept and returned, so the procedure call does not
				// change what this method reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> dependencies = new HashMap<>();
				// Only the struck entity is passed, under the key "entity"; sourceentity is not
				// put into the map.
				dependencies.put("entity", entity);
				LegendesSwordCherryLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("legendes_sword_cherry"));
	}
}
