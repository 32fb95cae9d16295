/*
 * Builds the mod's resource locations once, as constants. Each one comes from one of three helpers
 * that turn a short name into a path in the botanicalmachinery domain: a GUI texture, an OBJ model
 * or a model texture. GUI entries and model entries use different base names; for example, the
 * daisy GUI is mechanical_daisy while its model and texture are plain daisy.
 */
package de.zaldeza.botanicalmachinery.common.helper;

import net.minecraft.util.ResourceLocation;

/**
 * Every texture and model the machines name, each under assets/botanicalmachinery/.
 */
public class LibResources {

    public static final ResourceLocation ALFHEIM_MARKET_GUI = gui("alfheim_market");
    public static final ResourceLocation ALFHEIM_ADV_MARKET_GUI = gui("alfheim_adv_market");
    public static final ResourceLocation IA_FACTORY_GUI = gui("industrial_agglomeration_factory");
    public static final ResourceLocation IA_FACTORY_ADV_GUI = gui("industrial_agglomeration_adv_factory");
    public static final ResourceLocation MANA_BATTERY_GUI = gui("mana_battery");
    public static final ResourceLocation MECHANICAL_APOTHECARY_GUI = gui("mechanical_apothecary");
    public static final ResourceLocation MECHANICAL_BREWERY_GUI = gui("mechanical_brewery");
    public static final ResourceLocation MECHANICAL_DAISY_GUI = gui("mechanical_daisy");
    public static final ResourceLocation MECHANICAL_MANA_POOL_GUI = gui("mechanical_mana_pool");
    public static final ResourceLocation MECHANICAL_MANA_ADV_POOL_GUI = gui("mechanical_mana_adv_pool");
    public static final ResourceLocation MECHANICAL_RUNIC_ALTAR_GUI = gui("mechanical_runic_altar");
    public static final ResourceLocation MECHANICAL_RUNIC_ALTAR_ADV_GUI = gui("mechanical_runic_altar_adv");

    public static final ResourceLocation ALFHEIM_MARKET_MODEL = model("alfheim_market");
    public static final ResourceLocation ALFHEIM_MARKET_TEXTURE = texture("alfheim_market");
    public static final ResourceLocation ALFHEIM_ADV_MARKET_MODEL = model("alfheim_adv_market");
    public static final ResourceLocation ALFHEIM_ADV_MARKET_TEXTURE = texture("alfheim_adv_market");
    public static final ResourceLocation MECHANICAL_DAISY_MODEL = model("daisy");
    public static final ResourceLocation MECHANICAL_DAISY_TEXTURE = texture("daisy");
    public static final ResourceLocation MECHANICAL_MANA_POOL_MODEL = model("mana_pool");
    public static final ResourceLocation MECHANICAL_MANA_POOL_TEXTURE = texture("mana_pool");
    public static final ResourceLocation MECHANICAL_MANA_ADV_POOL_MODEL = model("mana_adv_pool");
    public static final ResourceLocation MECHANICAL_MANA_ADV_POOL_TEXTURE = texture("mana_adv_pool");

    /**
     * Private so the class cannot be instantiated from outside; it holds only constants.
     */
    private LibResources() {
    }

    /**
     * Example: gui("mana_battery") gives botanicalmachinery:textures/gui/mana_battery.png.
     */
    private static ResourceLocation gui(String name) {
        return new ResourceLocation("botanicalmachinery", "textures/gui/" + name + ".png");
    }

    /**
     * Example: model("daisy") gives models/daisy.obj in the same domain; the .obj extension is
     * fixed here for every model.
     */
    private static ResourceLocation model(String name) {
        return new ResourceLocation("botanicalmachinery", "models/" + name + ".obj");
    }

    /**
     * Model textures sit under textures/models, apart from the GUI textures, so texture("daisy")
     * and gui("daisy") point at different files.
     */
    private static ResourceLocation texture(String name) {
        return new ResourceLocation("botanicalmachinery", "textures/models/" + name + ".png");
    }
}
