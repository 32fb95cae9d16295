/*
 * Exposes a working tile's current progress and the maximum progress value it is measured against.
 */
package de.zaldeza.botanicalmachinery.api.block;

public interface IWorkingTile {

    int getProgress();

    int getMaxProgress();

}
