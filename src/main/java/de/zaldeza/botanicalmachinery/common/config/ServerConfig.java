/*
 * Holds the server-side tuning values for the machines as public static ints: per-machine
 * working-duration multipliers, per-machine mana capacities and the alfheim market recipe cost.
 * register loads them from BotanicalMachinery-srv.cfg in the given directory. toBuffer and
 * fromBuffer copy the same values to and from a Netty ByteBuf as a fixed sequence of ints. Until
 * register or fromBuffer runs, every field holds Java's default of 0. fromBuffer overwrites
 * whatever register loaded, so the reading side ends up with the writer's values.
 */
package de.zaldeza.botanicalmachinery.common.config;

import io.netty.buffer.ByteBuf;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ServerConfig {

    /**
     * Mana a market spends per trade. It is read from key recipe-cost in its own category
     * alfheim-market, with minimum 1 and default 500.
     */
    public static int alfheimMarketRecipeCost;

    /**
     * Working-duration multipliers, one per machine, read from the working-duration-multiplier
     * category. Each is at least 1, and most default to 1.
     */
    public static int multiplierAlfheimMarket;
    public static int multiplierAlfheimAdvMarket;
    public static int multiplierAgglomerationFactory;
    public static int multiplierAgglomerationAdvFactory;
    public static int multiplierManaPool;
    public static int multiplierManaAdvPool;
    public static int multiplierRunicAltar;
    public static int multiplierRunicAltarAdv;
    public static int multiplierDaisy;
    public static int multiplierBrewery;

    public static int multiplierApothecary;

    /**
     * Mana capacities per machine, read from the max-mana-capacity category. The keys reuse the
     * machine names of the multipliers, so only the category tells the two apart.
     */
    public static int capacityAlfheimMarket;
    public static int capacityAlfheimAdvMarket;
    public static int capacityAgglomerationFactory;
    public static int capacityAgglomerationAdvFactory;
    public static int capacityManaPool;
    public static int capacityManaAdvPool;
    public static int capacityRunicAltar;
    public static int capacityRunicAltarAdv;
    public static int capacityBrewery;
    public static int capacityManaBattery;

    private static final String DURATION_CATEGORY = "working-duration-multiplier";
    private static final String CAPACITY_CATEGORY = "max-mana-capacity";

    /**
     * Reads each value through Forge's Configuration, and the min and max given to readInt form
     * the allowed range. For example, mechanical-runic-altar set to 150 in the multiplier section
     * yields 100.
     */
    public static void register(File dir) {
        Configuration cfg = new Configuration(new File(dir, "BotanicalMachinery-srv.cfg"));
        // Loading first means values already in the file win over the defaults passed to readInt.
        cfg.load();

        // Uses the comment overload, so the upper bound is Integer.MAX_VALUE.
        alfheimMarketRecipeCost = ServerConfig.readInt(cfg, "recipe-cost", "alfheim-market", 500, 1,
                "The amount of mana used in alfheim market to trade items");

        // The category comment covers the whole section, and the multiplier entries below carry an
        // empty comment of their own.
        cfg.setCategoryComment(ServerConfig.DURATION_CATEGORY, "The default duration multiplied with this will be the used working duration.");
        ServerConfig.multiplierAlfheimMarket = ServerConfig.readInt(cfg, "alfheim-market", ServerConfig.DURATION_CATEGORY, 1, 1, 25);
        ServerConfig.multiplierAlfheimAdvMarket = ServerConfig.readInt(cfg, "alfheim-adv-market", ServerConfig.DURATION_CATEGORY, 1, 1, 50);
        ServerConfig.multiplierAgglomerationFactory = ServerConfig.readInt(cfg, "industrial-agglomeration-factory", ServerConfig.DURATION_CATEGORY, 1, 1, 5000);
        ServerConfig.multiplierAgglomerationAdvFactory = ServerConfig.readInt(cfg, "industrial-agglomeration-adv-factory", ServerConfig.DURATION_CATEGORY, 1, 1, 10000);
        ServerConfig.multiplierManaPool = ServerConfig.readInt(cfg, "mechanical-mana-pool", ServerConfig.DURATION_CATEGORY, 1, 1, Integer.MAX_VALUE);
        ServerConfig.multiplierManaAdvPool = ServerConfig.readInt(cfg, "mechanical-mana-adv-pool", ServerConfig.DURATION_CATEGORY, 1, 1, Integer.MAX_VALUE);
        ServerConfig.multiplierRunicAltar = ServerConfig.readInt(cfg, "mechanical-runic-altar", ServerConfig.DURATION_CATEGORY, 1, 1, 100);
        ServerConfig.multiplierRunicAltarAdv = ServerConfig.readInt(cfg, "mechanical-runic-altar-adv", ServerConfig.DURATION_CATEGORY, 1, 1, 200);
        // The daisy is the only machine whose multiplier defaults to 3 instead of 1.
        ServerConfig.multiplierDaisy = ServerConfig.readInt(cfg, "mechanical-daisy", ServerConfig.DURATION_CATEGORY, 3, 1, Integer.MAX_VALUE);
        ServerConfig.multiplierBrewery = ServerConfig.readInt(cfg, "mechanical-brewery", ServerConfig.DURATION_CATEGORY, 1, 1, 50);

        ServerConfig.multiplierApothecary = ServerConfig.readInt(cfg, "mechanical-apothecary", ServerConfig.DURATION_CATEGORY, 1, 1, Integer.MAX_VALUE);

        cfg.setCategoryComment(ServerConfig.CAPACITY_CATEGORY, "The default amount of mana capacity in each machine.");
        ServerConfig.capacityAlfheimMarket = ServerConfig.readInt(cfg, "alfheim-market", ServerConfig.CAPACITY_CATEGORY, 100_000, 1, Integer.MAX_VALUE);
        ServerConfig.capacityAlfheimAdvMarket = ServerConfig.readInt(cfg, "alfheim-adv-market", ServerConfig.CAPACITY_CATEGORY, 1_000_000, 1, Integer.MAX_VALUE);
        // Both agglomeration factory capacities have a floor of 500_000 rather than 1, so a
        // smaller value in the file comes back as 500_000.
        ServerConfig.capacityAgglomerationFactory = ServerConfig.readInt(cfg, "industrial-agglomeration-factory", ServerConfig.CAPACITY_CATEGORY, 1_000_000, 500_000, Integer.MAX_VALUE);
        ServerConfig.capacityAgglomerationAdvFactory = ServerConfig.readInt(cfg, "industrial-agglomeration-adv-factory", ServerConfig.CAPACITY_CATEGORY, 10_000_000, 500_000, Integer.MAX_VALUE);
        ServerConfig.capacityManaPool = ServerConfig.readInt(cfg, "mechanical-mana-pool", ServerConfig.CAPACITY_CATEGORY, 100_000, 1, Integer.MAX_VALUE);
        ServerConfig.capacityManaAdvPool = ServerConfig.readInt(cfg, "mechanical-mana-adv-pool", ServerConfig.CAPACITY_CATEGORY, 1_000_000, 1, Integer.MAX_VALUE);
        ServerConfig.capacityRunicAltar = ServerConfig.readInt(cfg, "mechanical-runic-altar", ServerConfig.CAPACITY_CATEGORY, 250_000, 1, Integer.MAX_VALUE);
        ServerConfig.capacityRunicAltarAdv = ServerConfig.readInt(cfg, "mechanical-runic-altar-adv", ServerConfig.CAPACITY_CATEGORY, 400_000, 1, Integer.MAX_VALUE);
        ServerConfig.capacityBrewery = ServerConfig.readInt(cfg, "mechanical-brewery", ServerConfig.CAPACITY_CATEGORY, 100_000, 1, Integer.MAX_VALUE);
        ServerConfig.capacityManaBattery = ServerConfig.readInt(cfg, "mana-battery", ServerConfig.CAPACITY_CATEGORY, 10_000_000, 1, Integer.MAX_VALUE);

        // Saving writes back the entries that were missing from the file and were created with
        // defaults during the reads above.
        cfg.save();
    }

    /**
     * Writes 22 ints (88 bytes): the recipe cost, then 11 multipliers, then 10 capacities.
     * fromBuffer reads them back by position only, so any field added, removed or reordered here
     * must change there in the same way.
     */
    public static void toBuffer(ByteBuf buf) {
        buf.writeInt(ServerConfig.alfheimMarketRecipeCost);

        buf.writeInt(ServerConfig.multiplierAlfheimMarket);
        buf.writeInt(ServerConfig.multiplierAlfheimAdvMarket);
        buf.writeInt(ServerConfig.multiplierAgglomerationFactory);
        buf.writeInt(ServerConfig.multiplierAgglomerationAdvFactory);
        buf.writeInt(ServerConfig.multiplierManaPool);
        buf.writeInt(ServerConfig.multiplierManaAdvPool);
        buf.writeInt(ServerConfig.multiplierRunicAltar);
        buf.writeInt(ServerConfig.multiplierRunicAltarAdv);
        buf.writeInt(ServerConfig.multiplierDaisy);
        buf.writeInt(ServerConfig.multiplierBrewery);
        buf.writeInt(ServerConfig.multiplierApothecary);

        buf.writeInt(ServerConfig.capacityAlfheimMarket);
        buf.writeInt(ServerConfig.capacityAlfheimAdvMarket);
        buf.writeInt(ServerConfig.capacityAgglomerationFactory);
        buf.writeInt(ServerConfig.capacityAgglomerationAdvFactory);
        buf.writeInt(ServerConfig.capacityManaPool);
        buf.writeInt(ServerConfig.capacityManaAdvPool);
        buf.writeInt(ServerConfig.capacityRunicAltar);
        buf.writeInt(ServerConfig.capacityRunicAltarAdv);
        buf.writeInt(ServerConfig.capacityBrewery);
        buf.writeInt(ServerConfig.capacityManaBattery);
    }

    /**
     * Reads the 22 ints in exactly the order toBuffer wrote them and overwrites the static fields.
     * If the buffer has fewer than 88 readable bytes, Netty's readInt throws partway, and the
     * earlier fields stay replaced.
     */
    public static void fromBuffer(ByteBuf buf) {
        ServerConfig.alfheimMarketRecipeCost = buf.readInt();

        ServerConfig.multiplierAlfheimMarket = buf.readInt();
        ServerConfig.multiplierAlfheimAdvMarket = buf.readInt();
        ServerConfig.multiplierAgglomerationFactory = buf.readInt();
        ServerConfig.multiplierAgglomerationAdvFactory = buf.readInt();
        ServerConfig.multiplierManaPool = buf.readInt();
        ServerConfig.multiplierManaAdvPool = buf.readInt();
        ServerConfig.multiplierRunicAltar = buf.readInt();
        ServerConfig.multiplierRunicAltarAdv = buf.readInt();
        ServerConfig.multiplierDaisy = buf.readInt();
        ServerConfig.multiplierBrewery = buf.readInt();
        ServerConfig.multiplierApothecary = buf.readInt();

        ServerConfig.capacityAlfheimMarket = buf.readInt();
        ServerConfig.capacityAlfheimAdvMarket = buf.readInt();
        ServerConfig.capacityAgglomerationFactory = buf.readInt();
        ServerConfig.capacityAgglomerationAdvFactory = buf.readInt();
        ServerConfig.capacityManaPool = buf.readInt();
        ServerConfig.capacityManaAdvPool = buf.readInt();
        ServerConfig.capacityRunicAltar = buf.readInt();
        ServerConfig.capacityRunicAltarAdv = buf.readInt();
        ServerConfig.capacityBrewery = buf.readInt();
        ServerConfig.capacityManaBattery = buf.readInt();
    }

    /**
     * The overloads funnel into the seven-argument form: this one fills in Integer.MAX_VALUE as
     * the maximum, and the next one passes an empty comment.
     */
    private static int readInt(Configuration cfg, String name, String cat, int def, int min, String comment) {
        return ServerConfig.readInt(cfg, name, cat, def, min, Integer.MAX_VALUE, comment);
    }

    private static int readInt(Configuration cfg, String name, String cat, int def, int min, int max) {
        return ServerConfig.readInt(cfg, name, cat, def, min, max, "");
    }

    /**
     * Forge's getInt registers the property with its default, range and comment, then returns the
     * file's value kept within min..max.
     */
    private static int readInt(Configuration cfg, String name, String cat, int def, int min, int max, String comment) {
        return cfg.getInt(name, cat, def, min, max, comment);
    }
}
