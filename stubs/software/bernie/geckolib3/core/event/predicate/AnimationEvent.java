// Stand-in for GeckoLib's AnimationEvent (stubs/): plain, no member is called.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationEvent<T extends IAnimatable> {
}
