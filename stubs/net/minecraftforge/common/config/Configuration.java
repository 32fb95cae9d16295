// Stand-in for Forge's Configuration (stubs/): a .cfg file in Forge's layout with categories, typed keys, comments.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private static final String RULE = "#".repeat(106);
    private final File file;
    // category -> key -> {type letter, value, comment}
    private final Map<String, Map<String, String[]>> categories = new TreeMap<>();
    private final Map<String, String> categoryComments = new HashMap<>();

    public Configuration(File file) {
        // Nothing is read until load is called; Forge's constructor loads the file itself.
        this.file = file;
    }

    public void load() {
        if (!this.file.exists()) {
            // A missing file stays missing here; Forge's load creates it empty.
            return;
        }
        try {
            Map<String, String[]> cat = null;
            for (String line : Files.readAllLines(this.file.toPath())) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    cat = this.category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    cat = null;
                } else if (cat != null && eq > 2 && line.charAt(1) == ':') {
                    cat.put(line.substring(2, eq).trim(), new String[] {line.substring(0, 1), line.substring(eq + 1).trim(), null});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The file's value bounded to min..max; a missing or unreadable value takes the default.
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String[] prop = this.category(category).computeIfAbsent(name, k -> new String[] {"I", Integer.toString(defaultValue), null});
        // The range note goes on its own line here; Forge appends it to the comment after a space.
        prop[2] = (comment.isEmpty() ? "" : comment + "\n") + "[range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(prop[1])));
        } catch (NumberFormatException e) {
            prop[1] = Integer.toString(defaultValue);
            return defaultValue;
        }
    }

    public void setCategoryComment(String category, String comment) {
        this.category(category);
        this.categoryComments.put(category, comment);
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        this.categories.forEach((name, props) -> {
            String comment = this.categoryComments.get(name);
            if (comment != null) {
                out.append(RULE).append("\n# ").append(name).append("\n#").append("-".repeat(104)).append("#\n");
                comment.lines().forEach(l -> out.append("# ").append(l).append('\n'));
                out.append(RULE).append("\n\n");
            }
            out.append(name).append(" {\n");
            props.forEach((key, p) -> {
                if (p[2] != null) {
                    p[2].lines().forEach(l -> out.append("    # ").append(l).append('\n'));
                }
                out.append("    ").append(p[0]).append(':').append(key).append('=').append(p[1]).append("\n\n");
            });
            out.setLength(props.isEmpty() ? out.length() : out.length() - 1);
            out.append("}\n\n\n");
        });
        try {
            if (this.file.getParentFile() != null) {
                this.file.getParentFile().mkdirs();
            }
            Files.writeString(this.file.toPath(), out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, String[]> category(String name) {
        return this.categories.computeIfAbsent(name, k -> new TreeMap<>());
    }
}
