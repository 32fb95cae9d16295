// Stand-in for Botania's LibOreDict (stubs/): the 16 petal and 16 rune ore-dictionary names.
package vazkii.botania.common.lib;

/**
 * Index i holds the ore name of the petal or rune with meta i.
 */
public final class LibOreDict {

    public static final String[] PETAL = {"petalWhite", "petalOrange", "petalMagenta", "petalLightBlue", "petalYellow",
            "petalLime", "petalPink", "petalGray", "petalLightGray", "petalCyan", "petalPurple", "petalBlue", "petalBrown",
            "petalGreen", "petalRed", "petalBlack"};
    public static final String[] RUNE = {"runeWaterB", "runeFireB", "runeEarthB", "runeAirB", "runeSpringB", "runeSummerB",
            "runeAutumnB", "runeWinterB", "runeManaB", "runeLustB", "runeGluttonyB", "runeGreedB", "runeSlothB", "runeWrathB",
            "runeEnvyB", "runePrideB"};
}
