// Stand-in for Botania's LexiconEntry (stubs/): an entry of a category with its pages; it does not add itself to the category.
package vazkii.botania.api.lexicon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class LexiconEntry {

    public final String unlocalizedName;
    public final LexiconCategory category;
    public final List<LexiconPage> pages = new ArrayList<>();

    public LexiconEntry(String unlocalizedName, LexiconCategory category) {
        this.unlocalizedName = unlocalizedName;
        this.category = category;
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public LexiconEntry setIcon(ItemStack icon) {
        return this;
    }

    public LexiconEntry setPriority() {
        return this;
    }

    public LexiconEntry setLexiconPages(LexiconPage... pages) {
        this.pages.addAll(Arrays.asList(pages));
        return this;
    }
}
