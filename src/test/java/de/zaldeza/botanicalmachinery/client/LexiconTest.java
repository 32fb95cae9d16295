/*
 * Checks the lexicon category this mod registers with Botania: nine entries, a text page first in
 * each, a crafting page second in every entry but the introduction, the petal and rune lists shown
 * on two pages, and a translation for every title and page key. TestMod.load runs once before the
 * tests and fills the registries that category() searches.
 */
package de.zaldeza.botanicalmachinery.client;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.handler.Content;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.StatCollector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.lexicon.LexiconPage;
import vazkii.botania.common.lexicon.page.PageCraftingRecipe;
import vazkii.botania.common.lexicon.page.PageText;

class LexiconTest {
    @BeforeAll
    static void load() {
        TestMod.load();
    }

    /**
     * Finds the category by its unlocalized name. If it is missing, get() throws
     * NoSuchElementException, so every test fails here before any assertion runs.
     */
    static LexiconCategory category() {
        return BotaniaAPI.categories.stream().filter(c -> c.getUnlocalizedName().equals("lexicon.botanicalmachinery.title")).findFirst().get();
    }

    /**
     * Returns page 1 of the entry whose name ends in the given suffix, cast to a crafting page. It
     * returns null when no entry matches, so a wrong name shows up as a NullPointerException in
     * the caller rather than as an assertion failure.
     */
    static PageCraftingRecipe recipePage(String name) {
        for (LexiconEntry entry : category().entries)
            if (entry.getUnlocalizedName().equals("botanicalmachinery.entry." + name)) return (PageCraftingRecipe) entry.pages.get(1);
        return null;
    }

    @Test
    void categoryHoldsNineEntriesWithTextAndCraftingPages() {
        assertEquals(9, category().entries.size());
        for (LexiconEntry entry : category().entries) {
            assertInstanceOf(PageText.class, entry.pages.get(0));
            // The introduction entry is the one exception to the crafting-page rule. Every entry,
            // the introduction included, must still start with a text page.
            if (!entry.getUnlocalizedName().endsWith(".introduction"))
                assertInstanceOf(PageCraftingRecipe.class, entry.pages.get(1));
        }
    }

    @Test
    void apothecaryAndRunicAltarPagesHoldAllVariants() {
        assertEquals(16, Content.petals.size());
        // The page's recipe list must equal Content.petals as a whole, so order counts as well as
        // the sixteen members. The same holds for runes below.
        assertEquals(Content.petals, recipePage("mechanical_apothecary").recipes);
        assertEquals(16, Content.runes.size());
        assertEquals(Content.runes, recipePage("mechanical_runic_altar").recipes);
    }

    @Test
    void everyTitleAndPageKeyIsTranslated() {
        List<String> keys = new ArrayList<>();
        keys.add(category().getUnlocalizedName());
        for (LexiconEntry entry : category().entries) {
            keys.add(entry.getUnlocalizedName());
            for (LexiconPage page : entry.pages) keys.add(page.unlocalizedName);
        }
        // A key that the lookup hands back unchanged counts as untranslated. The key is also
        // passed as the failure message, so a failure names the missing key.
        for (String key : keys) assertNotEquals(key, StatCollector.func_74838_a(key), key);
    }
}
