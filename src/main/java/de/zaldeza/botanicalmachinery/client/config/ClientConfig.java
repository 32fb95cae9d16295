/*
 * Loads and then saves BotanicalMachinery-client.cfg in the given directory; this writes the file
 * but defines no settings.
 */
package de.zaldeza.botanicalmachinery.client.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ClientConfig {

    public static void register(File dir) {
        Configuration cfg = new Configuration(new File(dir, "BotanicalMachinery-client.cfg"));
        cfg.load();
        cfg.save();
    }
}
