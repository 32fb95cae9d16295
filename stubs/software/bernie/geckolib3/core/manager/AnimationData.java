// Stand-in for GeckoLib's AnimationData (stubs/): plain, holds no controllers here.
package software.bernie.geckolib3.core.manager;

public class AnimationData {
}
