/*
 * Contract for mana machine tiles: a mana capacity, and recipe validity that defaults to true.
 */
package de.zaldeza.botanicalmachinery.api.block;

public interface IManaMachineTile {

    default boolean hasValidRecipe() {
        return true;
    }

    int getManaCap();

}
