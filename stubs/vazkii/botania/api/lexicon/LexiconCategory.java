// Stand-in for Botania's LexiconCategory (stubs/): a lexicon category and its entries.
package vazkii.botania.api.lexicon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * A named entry list; setIcon and setPriority discard their arguments here, while Botania stores
 * both.
 */
public class LexiconCategory {

    public final String unlocalizedName;
    public final List<LexiconEntry> entries = new ArrayList<>();

    public LexiconCategory(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public void setIcon(ResourceLocation icon) {
    }

    public void setPriority(int priority) {
    }
}
