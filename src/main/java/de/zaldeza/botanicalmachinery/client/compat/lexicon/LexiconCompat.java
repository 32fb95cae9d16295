/*
 * Builds the client-side lexicon section for the machines. One category is created and handed to
 * BotaniaAPI, then eight entries are made against it, each with an icon stack and pages. Most
 * entries carry a text page keyed "0" and a crafting page keyed "1" that shows a recipe from
 * Content. The introduction has only a text page keyed "1". Recipe pages depend on the fixed slot
 * order of Content.recipes, so that array and this method must change together.
 */
package de.zaldeza.botanicalmachinery.client.compat.lexicon;

import de.zaldeza.botanicalmachinery.common.handler.Content;

import net.minecraft.item.ItemStack;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.lexicon.page.PageCraftingRecipe;
import vazkii.botania.common.lexicon.page.PageText;

public class LexiconCompat {

    public static void register() {
        MachineryCategory category = new MachineryCategory();

        BotaniaAPI.addCategory(category);

        MachineryEntry introduction = new MachineryEntry("introduction", category);
        introduction.setIcon(new ItemStack(ModItems.manaResource, 1, 7));
        // setPriority() returns the entry, so the pages are set in the same chain; only the
        // introduction and the market get a priority.
        introduction.setPriority().setLexiconPages(new PageText("1"));

        MachineryEntry market = new MachineryEntry("alfheim_market", category);
        market.setIcon(new ItemStack(Content.ALFHEIM_MARKET_BLOCK));
        // Content.recipes is read by position: slots 0 to 5 go to the market, factory, battery,
        // brewery, daisy and mana pool entries, in that order.
        market.setPriority().setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.recipes[0]));

        MachineryEntry iaFactory = new MachineryEntry("industrial_agglomeration_factory", category);
        iaFactory.setIcon(new ItemStack(Content.INDUSTRIAL_FACTORY_BLOCK));
        iaFactory.setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.recipes[1]));

        MachineryEntry manaBattery = new MachineryEntry("mana_battery", category);
        manaBattery.setIcon(new ItemStack(Content.MANA_BATTERY_BLOCK));
        manaBattery.setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.recipes[2]));

        MachineryEntry apothecary = new MachineryEntry("mechanical_apothecary", category);
        apothecary.setIcon(new ItemStack(Content.APOTHECARY_BLOCK));
        // The apothecary page uses Content.petals instead of a slot of Content.recipes.
        apothecary.setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.petals));

        MachineryEntry brewery = new MachineryEntry("mechanical_brewery", category);
        brewery.setIcon(new ItemStack(Content.BREWERY_BLOCK));
        brewery.setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.recipes[3]));

        MachineryEntry daisy = new MachineryEntry("mechanical_daisy", category);
        daisy.setIcon(new ItemStack(Content.DAISY_BLOCK));
        daisy.setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.recipes[4]));

        MachineryEntry manaPool = new MachineryEntry("mechanical_mana_pool", category);
        manaPool.setIcon(new ItemStack(Content.MANA_POOL_BLOCK));
        manaPool.setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.recipes[5]));

        MachineryEntry runicAltar = new MachineryEntry("mechanical_runic_altar", category);
        runicAltar.setIcon(new ItemStack(Content.RUNIC_ALTAR_BLOCK));
        // Likewise, the runic altar uses Content.runes rather than a recipes slot.
        runicAltar.setLexiconPages(new PageText("0"), new PageCraftingRecipe("1", Content.runes));
    }
}
