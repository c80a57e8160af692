package net.mcreator.projectbluelock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// A marker: while it lasts, ability slot 4 cannot be used.
public class CooldownSlot4MobEffect extends MobEffect {
	public CooldownSlot4MobEffect() {
		super(MobEffectCategory.f_19451_, -6710887);
	}
}
