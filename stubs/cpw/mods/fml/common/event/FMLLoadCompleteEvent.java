// Stand-in for FML's FMLLoadCompleteEvent (stubs/): the load-complete phase.
package cpw.mods.fml.common.event;

public class FMLLoadCompleteEvent {
}
