/*
 * Botania lexicon entry that adds itself to its category when it is constructed. It turns each
 * page name passed in into a suffix of this entry's page key.
 */
package de.zaldeza.botanicalmachinery.client.compat.lexicon;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.lexicon.LexiconPage;

/**
 * Lexicon entry whose title is "botanicalmachinery.entry.<name>" and whose pages are
 * "botanicalmachinery.page.<name><page>".
 */
public class MachineryEntry extends LexiconEntry {
    private final String name;

    public MachineryEntry(String name, LexiconCategory category) {
        super("botanicalmachinery.entry." + name, category);
        this.name = name;
        BotaniaAPI.addEntry(this, category);
    }

    @Override
    public LexiconEntry setLexiconPages(LexiconPage... pages) {
        for (LexiconPage page : pages) {
            // Pages are renamed in place, so a page object passed twice gets the prefix twice.
            // Page "1" of "daisy" becomes botanicalmachinery.page.daisy1.
            page.unlocalizedName = "botanicalmachinery.page." + this.name + page.unlocalizedName;
        }
        return super.setLexiconPages(pages);
    }
}
