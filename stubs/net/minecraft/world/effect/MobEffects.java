// Stand-in for Minecraft's MobEffects: the vanilla effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.f_19450_, 0x33ebff) {
	};
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.f_19450_, 0xf6f6f6) {
	};
	public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.f_19450_, 0xc2ff66) {
	};
}
