package net.mcreator.projectbluelock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// A marker: while it lasts, ability slot 3 cannot be used.
public class CooldownSlot3MobEffect extends MobEffect {
	public CooldownSlot3MobEffect() {
		super(MobEffectCategory.f_19451_, -6710887);
	}
}
