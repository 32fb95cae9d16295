/*
 * Holds client render ids for the machine blocks and a table of animation frame textures keyed by
 * model name. register() fills both: it takes one fresh id from RenderingRegistry per field, then
 * builds each frame list. The renderers in the tesr package read these fields when they are
 * constructed, so register() must run before any of them is created.
 */
package de.zaldeza.botanicalmachinery.client.render;

import com.google.common.collect.Maps;

import cpw.mods.fml.client.registry.RenderingRegistry;

import gnu.trove.map.hash.TObjectByteHashMap;

import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.util.ResourceLocation;

public class LibRenderId {

    /**
     * Each id stays -1 until register() runs, so a renderer built earlier would receive -1.
     */
    public static int alfheimMarketId = -1;
    public static int alfheimMarketAdvId = -1;
    public static int iaFactoryId = -1;
    public static int iaFactoryAdvId = -1;
    public static int apothecaryId = -1;
    public static int breweryId = -1;
    public static int daisyId = -1;
    public static int manaPoolId = -1;
    public static int manaPoolAdvId = -1;
    public static int runicAltarId = -1;
    public static int runicAltarAdvId = -1;

    /**
     * Maps a model name to its frame textures, with frame 0 first; this is shared mutable static
     * state.
     */
    public static final Map<String, ResourceLocation[]> ANIMATED = Maps.newHashMap();
    public static final TObjectByteHashMap<String> TICKER = new TObjectByteHashMap<>();

    /**
     * Static-only holder; the constructor throws, so no instance can be made, even through
     * reflection.
     */
    private LibRenderId() {
        throw new IllegalArgumentException("Unable to create utility class object!");
    }

    public static void register() {
        LibRenderId.alfheimMarketId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.alfheimMarketAdvId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.iaFactoryId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.iaFactoryAdvId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.apothecaryId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.breweryId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.daisyId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.manaPoolId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.manaPoolAdvId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.runicAltarId = RenderingRegistry.getNextAvailableRenderId();
        LibRenderId.runicAltarAdvId = RenderingRegistry.getNextAvailableRenderId();

        // Example: "daisy" with 24 frames yields textures/models/daisy/0.png through 23.png in the
        // botanicalmachinery domain.
        LibRenderId.generateLocations("alfheim_market", 16);
        LibRenderId.generateLocations("alfheim_adv_market", 16);
        LibRenderId.generateLocations("daisy", 24);
        LibRenderId.generateLocations("industrial_agglomeration_factory", 24);
        LibRenderId.generateLocations("industrial_agglomeration_adv_factory", 24);
        LibRenderId.generateLocations("mana_pool", 12);
        LibRenderId.generateLocations("mana_adv_pool", 12);
        LibRenderId.generateLocations("mechanical_brewery", 24);
        LibRenderId.generateLocations("mechanical_runic_altar", 24);
        LibRenderId.generateLocations("mechanical_runic_altar_adv", 24);
    }

    /**
     * Builds size locations numbered 0 to size minus 1; a size of 0 gives an empty array.
     */
    private static void generateLocations(String name, int size) {
        ResourceLocation[] locations = IntStream.range(0, size)
                .mapToObj(count -> new ResourceLocation("botanicalmachinery", "textures/models/" + name + "/" + count + ".png"))
                .toArray(ResourceLocation[]::new);
        // putIfAbsent keeps the first array stored for a name, so calling register() a second time
        // leaves the existing frame lists untouched.
        ANIMATED.putIfAbsent(name, locations);
    }
}
