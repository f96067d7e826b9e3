/*
 * Builds the bullet entity type during element initialisation and hands both it and the ranged
 * item to the registry lists. Using the item spawns a bullet owned by the player, then sends the
 * player and the stack to the use procedure. A bullet that hits a living entity first runs the
 * arrow's own hit handling, then sends target and shooter to the hit procedure.
 */
package net.cyriria.decipat.item;

import java.util.HashMap;
import java.util.Map;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.itemgroup.CreativeDecipatItemGroup;
import net.cyriria.decipat.procedures.InstrumentBasicBulletHitsLivingEntityProcedure;
import net.cyriria.decipat.procedures.InstrumentBasicRangedItemUsedProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The basic instrument: each use shoots one bullet and runs the instrument's procedure. The bullet
 * runs the hit procedure when it strikes a living entity.
 */
@DecipatModElements.ModElement.Tag
public class InstrumentBasicItem extends DecipatModElements.ModElement {
	@ObjectHolder("decipat:instrument_basic")
	public static final Item item = null;
	/**
	 * Shared by the item, which spawns bullets of this type, and by the entity type's factory;
	 * null until initElements runs.
	 */
	public static EntityType arrow = null;
	public InstrumentBasicItem(DecipatModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		// Built right away, like the mobs' types, because the bullet's constructor reads this field.
		arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).func_220321_a(0.5f, 0.5f).func_206830_a("instrument_basic_bullet").setRegistryName("instrument_basic_bullet");
		// Unlike the item supplier, this one returns the single type built above on every call.
		elements.entities.add(() -> arrow);
		elements.items.add(() -> new ItemRanged());
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(CreativeDecipatItemGroup.tab).func_200917_a(1));
			setRegistryName("instrument_basic");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// The bullet is spawned before the procedure runs, with the player as its shooter.
			world.func_217376_c(new ArrowCustomEntity(arrow, entity, world));
			// The procedure reads its inputs by these exact key names.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			InstrumentBasicRangedItemUsedProcedure.executeProcedure(dependencies);
			// Always reports success with the same stack; nothing here consumes it.
			return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		/**
		 * The type's factory reaches this constructor through ArrowCustomEntity::new.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Base hit handling runs first; the procedure then gets the struck entity as "entity"
			// and whatever func_212360_k returns as "sourceentity".
			super.func_184548_a(entity);
			Entity sourceentity = this.func_212360_k();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			InstrumentBasicBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
		}
	}
}
