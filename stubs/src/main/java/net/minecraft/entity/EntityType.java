// Stand-in for Minecraft 1.15.2 (not the game): a kind of entity, its factories and the vanilla kinds the mod names.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<?> field_200725_aD = register("zombie");
	public static final EntityType<?> field_200797_k = register("creeper");
	public static final EntityType<?> field_200741_ag = register("skeleton");
	public static final EntityType<?> field_200750_ap = register("stray");
	public static final EntityType<?> field_200763_C = register("husk");
	public static final EntityType<?> field_200792_f = register("blaze");
	public static final EntityType<?> field_200722_aA = register("wither_skeleton");
	public static final EntityType<?> field_200811_y = register("ghast");
	public static final EntityType<?> field_200803_q = register("enderman");
	public static final EntityType<?> field_200759_ay = register("witch");
	public static final EntityType<?> field_203097_aH = register("phantom");
	public static final EntityType<?> field_200738_ad = register("shulker");
	public static final EntityType<?> field_200780_T = register("mooshroom");
	public static final EntityType<?> field_200786_Z = register("polar_bear");
	public static final EntityType<?> field_200796_j = register("cow");
	public static final EntityType<?> field_200724_aC = register("wolf");
	public static final EntityType<?> field_200737_ac = register("sheep");
	public static final EntityType<?> field_200745_ak = register("snow_golem");
	public static final EntityType<?> field_200795_i = register("chicken");
	public static final EntityType<?> field_200762_B = register("horse");
	public static final EntityType<?> field_200798_l = register("donkey");

	private final IFactory<T> factory;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

	private EntityType(IFactory<T> factory, BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
		this.factory = factory;
		this.clientFactory = clientFactory;
	}

	/** The vanilla kinds are named only: the stand-in cannot create them. */
	private static EntityType<?> register(String id) {
		EntityType<?> type = new EntityType<>(null, null);
		ForgeRegistries.ENTITIES.register(type.setRegistryName(new ResourceLocation(id)));
		return type;
	}

	public T create(World world) {
		return factory.create(this, world);
	}

	/** Forge: builds the entity on the client from the spawn message. */
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		// Forge calls create when no client factory was set, but here the client factory is always
		// called.
		return clientFactory.apply(packet, world);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			// Unlike Minecraft, the classification here is dropped, as are the size, tracking
			// range, update interval and velocity setting in the setters below.
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
			this.clientFactory = clientFactory;
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, clientFactory);
		}
	}
}
