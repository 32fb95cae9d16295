// Stand-in for Botania's HUDHandler (stubs/): the mana bar texture; drawing does nothing.
package vazkii.botania.client.core.handler;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

public final class HUDHandler {

    public static final ResourceLocation manaBar = new ResourceLocation("botania", "textures/gui/manaHud.png");

    public static void drawSimpleManaHUD(int color, int mana, int maxMana, String name, ScaledResolution res) {
    }
}
