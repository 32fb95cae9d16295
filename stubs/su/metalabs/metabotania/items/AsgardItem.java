// Stand-in for MetaBotania's AsgardItem (stubs/): the item that lets advanced machines work without spending mana.
package su.metalabs.metabotania.items;

import net.minecraft.item.Item;

public class AsgardItem extends Item {
}
