// Stand-in for GeckoLib's PlayState (stubs/).
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}
