// Stand-in for Forge's ConfigManager (Minecraft 1.12.2), not the real one. sync reads
// config/<modid>.cfg under the game's directory (the working directory) into the fields of the
// mod's @Config classes, and writes it with their current values when it is missing.
// A line a setting: the @Config.Name of each level joined with '.', '=', then the value
// (a String[] as a comma-separated list); '#' lines carry the comments and are skipped.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {
    private static final Map<String, List<Class<?>>> CONFIGS = new LinkedHashMap<>();

    /** Called by the loader for each @Config class it finds. */
    public static void register(Class<?> configClass) {
        CONFIGS.computeIfAbsent(configClass.getAnnotation(Config.class).modid(), modid -> new ArrayList<>()).add(configClass);
    }

    public static void sync(String modid, Config.Type type) {
        Map<String, Object[]> settings = new LinkedHashMap<>();
        List<String> lines = new ArrayList<>();
        for (Class<?> configClass : CONFIGS.getOrDefault(modid, new ArrayList<>())) {
            collect(configClass, null, "", settings, lines);
        }
        File file = new File("config", modid + ".cfg");
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
                return;
            }
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int equals = line.indexOf('=');
                Object[] setting = settings.get(equals < 0 ? "" : line.substring(0, equals).trim());
                if (line.trim().startsWith("#") || setting == null) continue;
                Field field = (Field) setting[1];
                field.set(setting[0], parse(field, line.substring(equals + 1).trim()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Walks the static fields of the @Config class, then the instance fields of each category. */
    private static void collect(Class<?> type, Object owner, String prefix, Map<String, Object[]> settings, List<String> lines) {
        for (Field field : type.getDeclaredFields()) {
            if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) != (owner == null)) continue;
            field.setAccessible(true);
            Config.Name name = field.getAnnotation(Config.Name.class);
            Config.Comment comment = field.getAnnotation(Config.Comment.class);
            String key = prefix + (name == null ? field.getName() : name.value());
            if (comment != null) {
                for (String text : comment.value()) lines.add("# " + text);
            }
            try {
                Object value = field.get(owner);
                if (field.getType().isPrimitive() || value instanceof String[]) {
                    settings.put(key, new Object[] {owner, field});
                    lines.add(key + "=" + (value instanceof String[] ? String.join(",", (String[]) value) : value));
                } else {
                    collect(field.getType(), value, key + ".", settings, lines);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object parse(Field field, String value) {
        if (field.getType() == boolean.class) return Boolean.parseBoolean(value);
        if (field.getType() == String[].class) return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
        double number = Double.parseDouble(value);
        Config.RangeDouble range = field.getAnnotation(Config.RangeDouble.class);
        return range == null ? number : Math.max(range.min(), Math.min(range.max(), number));
    }
}
