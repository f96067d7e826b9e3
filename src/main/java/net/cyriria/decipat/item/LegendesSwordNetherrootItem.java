/*
 * Registers legendes_sword_netherroot as a SwordItem built on an anonymous tier whose values are
 * fixed constants. Every hit it lands forwards the target and the attacker to the netherroot
 * sword's procedure.
 */
package net.cyriria.decipat.item;

import java.util.HashMap;
import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.cyriria.decipat.procedures.LegendesSwordNetherrootLivingEntityIsHitWithToolProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DecipatModElements.ModElement.Tag
public class LegendesSwordNetherrootItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:legendes_sword_netherroot")
	public static final Item item = null;
	public LegendesSwordNetherrootItem(DecipatModElements instance) {
		super(instance, 234);
	}

	@Override
	public void initElements() {
		// The same Legendes sword tier as the cherry sword.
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base hit result is computed first and returned unchanged, so the procedure
				// adds an effect without altering the item's own hit handling.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				LegendesSwordNetherrootLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("legendes_sword_netherroot"));
	}
}
