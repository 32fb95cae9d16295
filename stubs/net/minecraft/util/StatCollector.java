// Stand-in for Minecraft 1.7.10's StatCollector (stubs/): translations from every /assets/*/lang/en_US.lang on the classpath.
package net.minecraft.util;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class StatCollector {

    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            try {
                for (URL url : Collections.list(StatCollector.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> domains = Files.list(Paths.get(url.toURI()))) {
                        for (Path domain : (Iterable<Path>) domains::iterator) {
                            // Only en_US is read, whatever language Minecraft would have selected.
                            Path lang = domain.resolve("lang/en_US.lang");
                            if (Files.isRegularFile(lang)) {
                                for (String line : Files.readAllLines(lang, StandardCharsets.UTF_8)) {
                                    int eq = line.indexOf('=');
                                    if (eq > 0 && !line.startsWith("#")) {
                                        // Values are stored as written; Minecraft's loader also
                                        // rewrites numeric format codes such as %d to %s.
                                        table.put(line.substring(0, eq).trim(), line.substring(eq + 1));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException("Cannot read the language files", e);
            }
        }
        return table;
    }

    /** The translation, or the key itself when no lang file has it. */
    public static String func_74838_a(String key) {
        return table().getOrDefault(key, key);
    }
}
