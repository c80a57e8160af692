package net.mcreator.projectbluelock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// A marker: while it lasts, the ability and shot keys do nothing.
public class BlockMovesMobEffect extends MobEffect {
	public BlockMovesMobEffect() {
		super(MobEffectCategory.f_19451_, -16777216);
	}
}
