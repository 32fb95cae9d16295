// Stand-in for GeckoLib's GeckoLib (stubs/): initialization only sets a flag.
package software.bernie.geckolib3;

public class GeckoLib {

    public static boolean initialized;

    public static void initialize(boolean client) {
        initialized = true;
    }
}
