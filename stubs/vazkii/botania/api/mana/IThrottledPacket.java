// Stand-in for Botania's IThrottledPacket (stubs/): a tile whose sync packet is sent when marked.
package vazkii.botania.api.mana;

public interface IThrottledPacket {

    void markDispatchable();
}
