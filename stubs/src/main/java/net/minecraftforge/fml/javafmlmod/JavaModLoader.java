// Stand-in for Forge 40's loader (not Forge): does the host's part, as FML does. It reads
// META-INF/mods.toml, builds the @Mod class whose id is listed there, registers the mod's
// @Mod.EventBusSubscriber classes on the mod bus, posts the registry events (blocks, items, block
// entity types) and, on a client, FMLClientSetupEvent. A mod's registers are static, so it loads the
// mod once in a JVM and hands the same back on later calls.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class JavaModLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static Object mod;

	private JavaModLoader() {
	}

	public static synchronized Object load(Dist dist) throws ReflectiveOperationException, IOException, URISyntaxException {
		if (mod != null)
			return mod;
		URL modsToml = JavaModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		Path tomlPath = Path.of(modsToml.toURI());
		Matcher ids = MOD_ID.matcher(Files.readString(tomlPath));
		Set<String> listed = ids.results().map(m -> m.group(1)).collect(Collectors.toSet());
		List<Class<?>> classes = scan(tomlPath.getParent().getParent());
		List<Class<?>> modClasses = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).toList();
		// Forge can load several @Mod classes; this loader accepts exactly one.
		if (modClasses.size() != 1)
			throw new IllegalStateException("Expected one @Mod class beside mods.toml, found " + modClasses);
		Class<?> modClass = modClasses.get(0);
		String id = modClass.getAnnotation(Mod.class).value();
		if (!listed.contains(id))
			throw new IllegalStateException("The mod " + id + " is not listed in META-INF/mods.toml " + listed);

		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.begin(modBus);
		Object instance = modClass.getDeclaredConstructor().newInstance();
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber subscription = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			// Bus.FORGE subscribers are skipped; Forge registers them on MinecraftForge.EVENT_BUS.
			if (subscription != null && subscription.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(subscription.value()).contains(dist))
				modBus.register(subscriber);
		}
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCK_ENTITIES));
		// No FMLCommonSetupEvent is posted, unlike Forge, which posts it on both sides.
		if (dist == Dist.CLIENT)
			modBus.post(new FMLClientSetupEvent());
		mod = instance;
		return instance;
	}

	/** The classes under a class folder, loaded without running their static initialisers. */
	private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String relative = root.relativize(file).toString();
				String name = relative.substring(0, relative.length() - ".class".length()).replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name, false, JavaModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}
}
