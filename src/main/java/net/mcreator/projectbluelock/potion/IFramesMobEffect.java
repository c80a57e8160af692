package net.mcreator.projectbluelock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// A marker the procedures put on a ball they kick.
public class IFramesMobEffect extends MobEffect {
	public IFramesMobEffect() {
		super(MobEffectCategory.f_19450_, -1);
	}
}
