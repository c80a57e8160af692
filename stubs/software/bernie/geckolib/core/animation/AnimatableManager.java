// Stand-in for GeckoLib's AnimatableManager: only the registrar that an animatable's controllers are added to.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	public static final class ControllerRegistrar {
	}
}
