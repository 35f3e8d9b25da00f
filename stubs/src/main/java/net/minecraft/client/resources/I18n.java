// Stand-in for Minecraft 1.12.2's client I18n, not the real one: formats the en_us.lang text of a
// key, from assets/<domain>/lang/en_us.lang on the class path, or gives the key back.
package net.minecraft.client.resources;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static Map<String, String> translations;

    /** format */
    public static String func_135052_a(String key, Object... parameters) {
        // This stub reads only en_us text, whatever language is selected; the game formats with
        // the selected language's strings.
        String text = translations().get(key);
        return text == null ? key : String.format(text, parameters);
    }

    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        try {
            Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Only folder roots are read, so lang files inside jars give back the key, unlike
                // the game.
                File[] domains = "file".equals(root.getProtocol()) ? new File(root.toURI()).listFiles() : null;
                for (File domain : domains == null ? new File[0] : domains) {
                    File lang = new File(domain, "lang/en_us.lang");
                    if (!lang.isFile()) continue;
                    for (String line : Files.readAllLines(lang.toPath(), StandardCharsets.UTF_8)) {
                        int equals = line.indexOf('=');
                        if (!line.startsWith("#") && equals > 0) {
                            translations.put(line.substring(0, equals), line.substring(equals + 1));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return translations;
    }
}
