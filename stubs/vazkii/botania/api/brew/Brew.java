// Stand-in for Botania's Brew (stubs/): key and mana cost (name and color unused here).
package vazkii.botania.api.brew;

public class Brew {

    private final String key;
    private final int cost;

    public Brew(String key, String name, int color, int cost) {
        this.key = key;
        this.cost = cost;
    }

    public String getKey() {
        return key;
    }

    public int getManaCost() {
        return cost;
    }
}
