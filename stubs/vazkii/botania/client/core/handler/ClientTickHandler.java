// Stand-in for Botania's ClientTickHandler (stubs/): the client tick counter.
package vazkii.botania.client.core.handler;

public final class ClientTickHandler {

    public static int ticksInGame = 0;
}
