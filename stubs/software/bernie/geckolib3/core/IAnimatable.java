// Stand-in for GeckoLib's IAnimatable (stubs/): an animated object with its factory and controllers.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public interface IAnimatable {

    void registerControllers(AnimationData data);

    AnimationFactory getFactory();
}
