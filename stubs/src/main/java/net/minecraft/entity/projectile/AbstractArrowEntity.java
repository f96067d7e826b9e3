// Stand-in for Minecraft 1.15.2 (not the game): a projectile with its shooter; it flies nowhere.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		this.shooter = shooter;
		setPosition(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_());
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public void func_213868_a(EntityRayTraceResult result) {
		// Only the hit hook runs here, whereas Minecraft also deals the arrow's damage, applies
		// knockback and removes the arrow.
		if (result.getEntity() instanceof LivingEntity)
			func_184548_a((LivingEntity) result.getEntity());
	}

	protected void func_184548_a(LivingEntity living) {
	}
}
