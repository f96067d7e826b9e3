/*
 * Sets up the Aero dimension in two phases. First, initElements builds the ModDimension and queues
 * the portal block and item suppliers. Later, the game-bus event registers that ModDimension and
 * stores the resulting type. The event therefore relies on initElements having run first, which
 * the element collection's constructor ensures.
 */
package net.cyriria.decipat.world.dimension;

import java.util.function.BiFunction;

import net.cyriria.decipat.DecipatModElements;
import net.cyriria.decipat.item.DimensionAeroItem;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Aero dimension: its portal block, the item that opens it, and its dimension type, which
 * the ores and plants compare against.
 */
@DecipatModElements.ModElement.Tag
public class DimensionAeroDimension extends DecipatModElements.ModElement {
	/**
	 * Filled by Forge after block registration; null before.
	 */
	@ObjectHolder("decipat:dimension_aero_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Null until the server starts and dimensions are registered.
	 */
	public static DimensionType type = null;
	/**
	 * Set once in initElements and read on every RegisterDimensionsEvent.
	 */
	private static ModDimension dimension = null;

	public DimensionAeroDimension(DecipatModElements instance) {
		super(instance, 120);
		// RegisterDimensionsEvent comes on the game's bus, not the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		dimension = new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				// Every Dimension of this type is created by the plain Dimension constructor.
				return Dimension::new;
			}
		};
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new DimensionAeroItem().setRegistryName("dimension_aero"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Each time the event fires, type is replaced by the value registerDimension returns for
		// decipat:dimension_aero.
		type = DimensionManager.registerDimension(new ResourceLocation("decipat:dimension_aero"), dimension, null, true);
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200942_a().func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 0f).func_200951_a(11));
			setRegistryName("dimension_aero_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			// Places the portal's default state at pos, replacing whatever was there; no frame or
			// shape is checked.
			world.func_175656_a(pos, this.func_176223_P());
		}
	}
}
