/*
 * Checks what mod loading leaves behind: the decipat entries in each registry and every
 * @ObjectHolder field filled with its named entry. It also checks the effects of each element's
 * setup and an element list that matches the @Tag classes. decipatNames narrows a registry to
 * sorted decipat paths. annotated pulls matching annotations from every mod's scan data, which the
 * tests resolve by reflection or compare against the mod's element list.
 */
package net.cyriria.decipat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Test;
import org.objectweb.asm.Type;

import net.cyriria.decipat.block.LegendesBricksBlock;
import net.cyriria.decipat.block.SkullFungiPlantBlock;
import net.cyriria.decipat.world.biome.BiomeGreenlandsBiome;
import net.cyriria.decipat.world.dimension.DimensionAeroDimension;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class StartTest extends StartedGame {
	private static Set<String> decipatNames(IForgeRegistry<?> registry) {
		// Gives a sorted, duplicate-free set of paths, so equality checks ignore registry order.
		return registry.getValues().stream().map(ForgeRegistryEntry::getRegistryName).filter(name -> name.getNamespace().equals("decipat"))
				.map(ResourceLocation::getPath).collect(Collectors.toCollection(TreeSet::new));
	}

	private static List<ModFileScanData.AnnotationData> annotated(Class<?> annotation) {
		// Compares the ASM type of each recorded annotation with that of the requested class,
		// across the scan data of all loaded mod files.
		return ModList.get().getAllScanData().stream().flatMap(data -> data.getAnnotations().stream())
				.filter(data -> data.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	@Test
	public void loadRegistersEverythingAndFillsEveryHolder() throws Exception {
		// Exactly these ten blocks are registered under decipat.
		assertEquals(new TreeSet<>(Arrays.asList("netherroot_ore", "aero_stone", "aero_stone_netherroot", "aero_stone_reddinium", "legendes_bricks",
				"ruby_cherry_bush", "darklight_delight_plant", "moonbloom_plant", "skull_fungi_plant", "dimension_aero_portal")), decipatNames(ForgeRegistries.BLOCKS));
		Set<String> items = decipatNames(ForgeRegistries.ITEMS);
		assertTrue(items.containsAll(Arrays.asList("aero_stone", "netherroot", "derromite_pickaxe", "bottle_water", "instrument_basic",
				"mob_aero_zombie_spawn_egg", "legendes_sword_netherroot", "dimension_aero")));
		// There are 35 decipat items in total; the list above is only a sample that must be
		// present.
		assertEquals(35, items.size());
		assertEquals(new TreeSet<>(Arrays.asList("biome_crimson", "biome_dust", "biome_enchanted", "biome_frost", "biome_greenlands")), decipatNames(ForgeRegistries.BIOMES));
		assertEquals(new TreeSet<>(Arrays.asList("instrument_basic_bullet", "mob_aero_creeper", "mob_aero_zombie")), decipatNames(ForgeRegistries.ENTITIES));
		assertEquals(20, decipatNames(ForgeRegistries.ENCHANTMENTS).size());

		List<ModFileScanData.AnnotationData> holders = annotated(ObjectHolder.class);
		for (ModFileScanData.AnnotationData holder : holders) {
			// Resolves each annotated member as a declared field and reads it with get(null), so
			// it must be static. The entry must be non-null and carry the registry name given in
			// the annotation's value.
			Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
			field.setAccessible(true);
			Object entry = field.get(null);
			assertNotNull(holder.getClassType() + "." + holder.getMemberName(), entry);
			assertEquals(holder.getAnnotationData().get("value"), ((ForgeRegistryEntry<?>) entry).getRegistryName().toString());
		}
		// init, then clientLoad, ran on every element
		assertTrue(BiomeDictionary.getTypes(BiomeGreenlandsBiome.biome).contains(BiomeDictionary.Type.FOREST));
		assertTrue(RenderTypeLookup.canRenderInLayer(SkullFungiPlantBlock.block.func_176223_P(), RenderType.func_228643_e_()));
		assertSame(DimensionManager.getRegistered().get(new ResourceLocation("decipat:dimension_aero")), DimensionAeroDimension.type);
	}

	@Test
	public void everyTaggedClassBecomesOneElementInSortidOrder() {
		Set<String> tagged = annotated(DecipatModElements.ModElement.Tag.class).stream().map(tag -> tag.getClassType().getClassName()).collect(Collectors.toSet());
		List<DecipatModElements.ModElement> elements = ModList.get().<DecipatMod>getModObjectById("decipat").get().elements.getElements();
		// Equal sizes together with equal class-name sets mean every tagged class produced exactly
		// one element.
		assertEquals(tagged.size(), elements.size());
		assertEquals(tagged, elements.stream().map(element -> element.getClass().getName()).collect(Collectors.toSet()));
		// Elements must run in non-decreasing sortid order; equal sortids may appear in any order.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
	}

	@Test
	public void blockItemSupplierGetsTheRegisteredBlock() {
		// The registry entry and the block's static field are the same object, and the block item
		// returns that same object.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("decipat:legendes_bricks")), LegendesBricksBlock.block);
		assertSame(LegendesBricksBlock.block, ((BlockItem) item("legendes_bricks")).getBlock());
	}
}
