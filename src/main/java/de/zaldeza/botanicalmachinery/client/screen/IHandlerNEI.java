package de.zaldeza.botanicalmachinery.client.screen;

import java.awt.Rectangle;
import java.util.List;

/**
 * A screen with a recipe area: hovering it shows a tooltip, clicking it opens NEI's recipes.
 */
public interface IHandlerNEI {

    Rectangle getRectangleRecipe();

    String getRecipeOutputID();

    void drawToolTip(int x, int y, List list);
}
