// Stand-in for FML's MessageContext (stubs/): the context a message is handled in.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext {
}
