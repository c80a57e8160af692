/*
 * A potion effect that runs KnuckleBallOnEffectActiveTickProcedure on the entity carrying it, once
 * per tick for as long as it lasts, because the tick check below always answers yes.
 */
package net.mcreator.projectbluelock.potion;

import net.mcreator.projectbluelock.procedures.KnuckleBallOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class KnuckleBallMobEffect extends MobEffect {
	public KnuckleBallMobEffect() {
		super(MobEffectCategory.f_19451_, -10092544);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on; the procedure sees only the entity.
		KnuckleBallOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Every tick of the effect runs the procedure above.
		return true;
	}
}
