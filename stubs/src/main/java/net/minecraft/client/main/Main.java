// Stand-in for Minecraft 1.15.2 with Forge 31 (not the game): the game start with mods installed. It registers the
// vanilla content the mod names, finds the mod files on the class path (the roots holding META-INF/mods.toml), reads
// their annotations, constructs each @Mod class with its event bus current, fires the registry events (blocks, items,
// then the others) filling every @ObjectHolder field after each, fires the common and client setup and the model
// registry, builds the entity renderers, fires the server start's dimension registration and prints what each mod
// registered. A second call in the same JVM does nothing more.
package net.minecraft.client.main;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Main {
	/** The client's renderers, built after the model registry. */
	public static final EntityRendererManager renderManager = new EntityRendererManager();

	/**
	 * Only these five registries get a Register event and holder filling here, while Forge fires
	 * one for every registry.
	 */
	private static final IForgeRegistry<?>[] REGISTRIES = { ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES, ForgeRegistries.ENTITIES,
			ForgeRegistries.ENCHANTMENTS };
	private static final String[] VANILLA_BIOMES = { "plains", "forest", "taiga", "jungle", "jungle_hills", "jungle_edge", "mountains", "river" };
	private static boolean started;

	public static synchronized void main(String[] args) throws Exception {
		if (started)
			return;
		started = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (Class<?> vanilla : new Class<?>[] { Blocks.class, SoundEvents.class, EntityType.class })
			Class.forName(vanilla.getName(), true, loader);
		for (String biome : VANILLA_BIOMES)
			ForgeRegistries.BIOMES.register(new Biome(new Biome.Builder()) {
			}.setRegistryName(new ResourceLocation(biome)));

		List<ModFileScanData> scanData = new ArrayList<>();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml")))
			scanData.add(scan(modsToml.toURI()));
		ModList modList = ModList.of(scanData);
		List<FMLJavaModLoadingContext> mods = new ArrayList<>();
		for (ModFileScanData.AnnotationData mod : annotations(scanData, Mod.class)) {
			String modId = (String) mod.getAnnotationData().get("value");
			mods.add(new FMLJavaModLoadingContext(modId).activate());
			modList.addMod(modId, Class.forName(mod.getClassType().getClassName(), true, loader).getConstructor().newInstance());
		}
		for (IForgeRegistry<?> registry : REGISTRIES) {
			post(mods, new RegistryEvent.Register<>(registry));
			fillObjectHolders(scanData, loader);
		}
		post(mods, new FMLCommonSetupEvent());
		post(mods, new FMLClientSetupEvent());
		post(mods, new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(renderManager);
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		for (FMLJavaModLoadingContext mod : mods)
			print(mod.getModId());
	}

	private static void post(List<FMLJavaModLoadingContext> mods, Event event) {
		for (FMLJavaModLoadingContext mod : mods)
			mod.activate().getModEventBus().post(event);
	}

	/** Reads the annotations of every class under the root that holds this mods.toml, as the loader does. */
	private static ModFileScanData scan(URI modsToml) throws IOException {
		if ("jar".equals(modsToml.getScheme()))
			try {
				FileSystems.newFileSystem(modsToml, Collections.emptyMap());
			} catch (FileSystemAlreadyExistsException alreadyOpen) {
			}
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(Paths.get(modsToml).getParent().getParent())) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				Type type = Type.getObjectType(reader.getClassName());
				// Method annotations are not read here, unlike Forge's scan, so only class and
				// field annotations reach the scan data.
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(data, descriptor, ElementType.TYPE, type, type.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(data, annotation, ElementType.FIELD, type, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return data;
	}

	private static AnnotationVisitor record(ModFileScanData data, String descriptor, ElementType target, Type type, String member) {
		ModFileScanData.AnnotationData annotation = new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, new HashMap<>());
		data.getAnnotations().add(annotation);
		// Only plain values are kept, and enum, array and nested annotation values go unrecorded,
		// while Forge's scan keeps them.
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				annotation.getAnnotationData().put(name, value);
			}
		};
	}

	private static List<ModFileScanData.AnnotationData> annotations(List<ModFileScanData> scanData, Class<?> annotation) {
		return scanData.stream().flatMap(data -> data.getAnnotations().stream()).filter(data -> data.getAnnotationType().equals(Type.getType(annotation)))
				.collect(Collectors.toList());
	}

	/** Sets each @ObjectHolder field, static final ones too, to the entry of its name once a registry of its type holds it. */
	private static void fillObjectHolders(List<ModFileScanData> scanData, ClassLoader loader) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData holder : annotations(scanData, ObjectHolder.class)) {
			// A class-level @ObjectHolder is skipped here, while Forge uses it to give the
			// namespace and to fill unannotated public static final fields by their names.
			if (holder.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(holder.getClassType().getClassName(), true, loader).getDeclaredField(holder.getMemberName());
			ResourceLocation name = new ResourceLocation((String) holder.getAnnotationData().get("value"));
			for (IForgeRegistry<?> registry : REGISTRIES)
				if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.containsKey(name))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(name));
		}
	}

	private static void print(String modId) {
		System.out.println(modId + " registered:");
		for (IForgeRegistry<?> registry : REGISTRIES)
			System.out.println("  " + registry.getRegistrySuperType().getSimpleName() + ": " + names(registry.getValues().stream().map(ForgeRegistryEntry::getRegistryName), modId));
		System.out.println("  DimensionType: " + names(DimensionManager.getRegistered().keySet().stream(), modId));
	}

	private static String names(Stream<ResourceLocation> names, String modId) {
		return names.filter(name -> name.getNamespace().equals(modId)).map(ResourceLocation::toString).collect(Collectors.joining(", "));
	}
}
