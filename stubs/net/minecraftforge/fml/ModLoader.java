// Stand-in for Forge's loading step: constructs the @Mod class, registers the @Mod.EventBusSubscriber classes.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoader {
    public static final IEventBus MOD_BUS = new EventBus();

    // Reads the annotations off the class files in the mod's package, as Forge reads them off the mod's jar.
    public static void load(String modPackage, Dist dist) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources(modPackage.replace('.', '/')))) {
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString();
                    if (name.endsWith(".class")) {
                        name = name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
                        load(Class.forName(modPackage + "." + name, false, loader), dist);
                    }
                }
            }
        }
        // Only the client setup event is posted here. Forge also posts common setup and its other
        // lifecycle events to the mod bus.
        if (dist == Dist.CLIENT) {
            MOD_BUS.post(new FMLClientSetupEvent());
        }
    }

    private static void load(Class<?> type, Dist dist) throws ReflectiveOperationException {
        if (type.isAnnotationPresent(Mod.class)) {
            type.getConstructor().newInstance();
        }
        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
        }
    }
}
