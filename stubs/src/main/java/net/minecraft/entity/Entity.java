// Stand-in for Minecraft 1.15.2 (not the game): an entity in a world, with a position, fire and a hurt cooldown.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	public World field_70170_p;
	public int field_70172_ad;
	private final EntityType<?> type;
	private double x;
	private double y;
	private double z;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		// Empty stacks drop too, where Minecraft returns null for them.
		ItemEntity dropped = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(dropped);
		return dropped;
	}

	public void func_70015_d(int seconds) {
		// Always overwrites, where Minecraft only lengthens a shorter burn.
		fireTicks = seconds * 20;
	}

	public int func_223314_ad() {
		return fireTicks;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
