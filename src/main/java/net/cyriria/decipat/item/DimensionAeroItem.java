/*
 * Places a portal when the item is used on a block, then calls func_222118_a on the used stack.
 * The target position is the clicked block offset by the clicked face. The player check must pass
 * before anything else happens, and the portal is spawned only when the world test on the target
 * position succeeds.
 */
package net.cyriria.decipat.item;

import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Unlike the other items here, this class extends Item directly rather than being a ModElement.
 */
public class DimensionAeroItem extends Item{
	@ObjectHolder("decipat:dimension_aero")
	public static final Item item = null;
	public DimensionAeroItem() {
		// The properties chain sets only the item group and func_200918_c(64).
		super(new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The clicked block's position is shifted by one step along func_196000_l, the same face
		// passed to the player check below.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
			// When this check fails, the method returns FAIL before touching the world or the
			// stack.
			if(!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
				return ActionResultType.FAIL;
			} else {
			// The portal spawn depends on this test, but the stack call and SUCCESS below run
			// whether or not it passes.
			if (world.func_175623_d(pos))
	    	{
				DimensionAeroDimension.portal.portalSpawn(world,pos);
	    	}
			// The lambda runs with the player and calls func_213334_d with the context's
			// func_221531_n value.
			itemstack.func_222118_a(1, entity, (player) -> player.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
