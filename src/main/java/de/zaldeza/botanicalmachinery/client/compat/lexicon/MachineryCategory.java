/*
 * Lexicon category for the machines, titled by a translation key and shown with a mana emerald
 * texture icon at priority 7.
 */
package de.zaldeza.botanicalmachinery.client.compat.lexicon;

import net.minecraft.util.ResourceLocation;

import vazkii.botania.api.lexicon.LexiconCategory;

public class MachineryCategory extends LexiconCategory {

    public MachineryCategory() {
        super("lexicon.botanicalmachinery.title");
        this.setIcon(new ResourceLocation("botanicalmachinery", "textures/items/mana_emerald.png"));
        this.setPriority(7);
    }
}
