// Stand-in for Minecraft 1.15.2 (not the game): a player, with its abilities and cooldowns.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final CooldownTracker cooldownTracker = new CooldownTracker();

	public PlayerEntity(World world) {
		super(null, world);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) {
		// The position, face and stack are ignored here, whereas Minecraft, when edits are off,
		// still allows one if the stack's CanPlaceOn tag names the block.
		return field_71075_bZ.field_75099_e;
	}
}
