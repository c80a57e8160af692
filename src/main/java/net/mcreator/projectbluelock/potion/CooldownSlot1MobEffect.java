package net.mcreator.projectbluelock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// A marker: while it lasts, ability slot 1 cannot be used.
public class CooldownSlot1MobEffect extends MobEffect {
	public CooldownSlot1MobEffect() {
		super(MobEffectCategory.f_19451_, -6710887);
	}
}
