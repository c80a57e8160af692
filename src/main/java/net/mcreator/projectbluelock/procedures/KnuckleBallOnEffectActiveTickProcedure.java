/*
 * Each tick, replaces the entity's motion with 0.5 along either +X or +Z, picked at even odds.
 */
package net.mcreator.projectbluelock.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class KnuckleBallOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.5) {
			entity.m_20256_(new Vec3(0.5, 0, 0));
		} else {
			entity.m_20256_(new Vec3(0, 0, 0.5));
		}
	}
}
