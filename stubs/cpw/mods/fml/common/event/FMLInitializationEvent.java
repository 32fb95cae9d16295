// Stand-in for FML's FMLInitializationEvent (stubs/): the init phase.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
