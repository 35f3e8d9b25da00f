// Stand-in for Forge's mod loader (Minecraft 1.12.2), not the real one. Finds the mods among the
// compiled classes beside it, then, as Forge does: constructs each @Mod class, syncs its @Config
// classes, registers every @Mod.EventBusSubscriber class on the event bus and calls each
// @Mod.EventHandler method with an FMLPostInitializationEvent.
package net.minecraftforge.fml.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

public class Loader {

    public static void loadMods() throws ReflectiveOperationException {
        List<Class<?>> classes = findClasses();
        List<Object> mods = new ArrayList<>();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) mods.add(type.getConstructor().newInstance());
            if (type.isAnnotationPresent(Config.class)) ConfigManager.register(type);
        }
        for (Object mod : mods) {
            ConfigManager.sync(mod.getClass().getAnnotation(Mod.class).modid(), Config.Type.INSTANCE);
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
        }
        FMLPostInitializationEvent event = new FMLPostInitializationEvent();
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** Every class in the class folder this one was loaded from, none of them initialized. */
    private static List<Class<?>> findClasses() throws ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try {
            Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) {
                files = walk.filter(file -> file.toString().endsWith(".class")).sorted().collect(Collectors.toList());
            }
            for (Path file : files) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Loader.class.getClassLoader()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }
}
