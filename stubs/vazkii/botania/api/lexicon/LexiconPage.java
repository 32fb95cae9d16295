// Stand-in for Botania's LexiconPage (stubs/): a page with its unlocalized name.
package vazkii.botania.api.lexicon;

public class LexiconPage {

    public String unlocalizedName;

    public LexiconPage(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
    }
}
