package de.zaldeza.botanicalmachinery.api.itemblocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The item form of every machine block.
 */
public class MechItemBlock extends ItemBlock {

    public MechItemBlock(Block block) {
        super(block);
    }
}
