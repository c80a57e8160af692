/*
 * Handles a press of the fourth ability key. Unless the entity is on slot-4 cooldown or under the
 * move-blocking effect, it may add 5 to the player's Flowbar. It then reads AbilitySlot4 from the
 * player-variables capability and runs the matching ability procedure. Each branch then puts the
 * COOLDOWN_SLOT_4 effect on the entity on the server side, and the opening gate checks for that
 * effect, so each branch's duration sets how soon the key works again. For slots 3, 4 and 7 the
 * alternate move runs only when AwakingMoveIDSlot4 equals the slot id and the entity has the FLOW
 * effect.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class UseAbilitySlot4OnKeyPressedProcedure {
	/**
	 * The x, y and z arguments are only passed through to the ability procedures. The world
	 * argument is forwarded as well, and the client or server check is made on the entity's own
	 * level instead. Nothing is returned; all effects happen through the capability, the called
	 * procedures and the added cooldown effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability to read and no one to cool down, so a null
		// entity is ignored.
		if (entity == null)
			return;
		// Each test checks whether the living entity currently has the given effect. If either
		// effect is active, the empty branch makes the whole press a no-op: no Flowbar gain, no
		// ability and no new cooldown. Non-living entities pass this gate, because both tests
		// fail.
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get()))
				|| (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get()))) {
		} else {
			// Flowbar grows only when the slot holds a nonzero id and Flowbar is below 100. For
			// example, 95 becomes 100 and the next press adds nothing, but 98 becomes 103 because
			// nothing here caps the sum. The gain happens before dispatch, so an id with no
			// matching branch below still earns Flowbar.
			if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 0
					|| (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar >= 100)) {
				{
					// The new value is read before the write. If the capability is absent, orElse
					// yields a fresh PlayerVariables only for this read, and the ifPresent below
					// then writes nothing.
					double _setval = (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar + 5;
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Flowbar = _setval;
						// Syncing right after the assignment sends the new Flowbar to the entity's
						// other side before any ability procedure runs.
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Each branch reads the capability again and compares AbilitySlot4 with one id.
			// Because every test is an exact equality, the order of the branches does not change
			// which one fires. Ids 0 and anything outside 1 to 21 run no ability and add no
			// cooldown.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 1) {
				// The ability runs first and the cooldown is added afterwards in every branch.
				// Durations are in ticks, so 700 here is 35 seconds at 20 ticks per second.
				OnDirectShotAbilityProcedure.execute(world, x, y, z, entity);
				// The effect is added only when the entity's level is not client side. The
				// amplifier is 1, and the two false flags mark it as not ambient and hidden from
				// view.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 700, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 2) {
				RainbowFlickProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 600, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 3) {
				// When the awakening id for slot 4 is not 3, the base move always runs. The
				// alternate needs both that id and an active FLOW effect. Otherwise control falls
				// to the final else, which repeats the base move with the same 1200-tick cooldown.
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 3)) {
					OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1200, 1, false, false));
				} else if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
					// The alternate move gets 2400 ticks, which is 120 seconds and twice the base
					// move's cooldown.
					OnDeadZoneAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 2400, 1, false, false));
				} else {
					OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1200, 1, false, false));
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 4) {
				// This follows the same three-way pattern as slot 3, keyed on awakening id 4. The
				// base move gets 700 ticks in both of its branches, and the alternate gets 2400.
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 4)) {
					OnChopFaintSetProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 700, 1, false, false));
				} else if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
					OnLionRushAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 2400, 1, false, false));
				} else {
					OnChopFaintSetProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 700, 1, false, false));
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 5) {
				OnCtrollAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1000, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 6) {
				OnCurvedShotAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 900, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 7) {
				// Here the awakening id and the FLOW check share one condition, so two paths
				// suffice. Any failure, including a non-living entity, runs the power shot with
				// 1200 ticks instead of the alternate with 2400.
				if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 7 && entity instanceof LivingEntity _livEntJoker && _livEntJoker.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
					OnJokerAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 2400, 1, false, false));
				} else {
					OnPowerShotAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1200, 1, false, false));
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 8) {
				OnDrivePassAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 800, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 9) {
				// The 60-tick cooldown of 3 seconds is the shortest in the chain. The left dash
				// for id 10 uses the same value.
				OnDashRightAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 60, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 11) {
				// This procedure, like the one for id 20, takes only the world and the entity, so
				// the coordinates are not passed on.
				OnNinjaRunAbilityProcedure.execute(world, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 800, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 12) {
				OnZombieInterceptAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1300, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 10) {
				// Id 10 is tested after 11 and 12. Since the tests are equalities, that position
				// has no effect on which branch runs.
				OnDashLeftAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 60, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 13) {
				OnCrowStepAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1200, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 14) {
				OnIceGuardAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1000, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 15) {
				// A cooldown of 850 ticks is 42.5 seconds.
				OnDemonicHeaderAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 850, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 16) {
				OnFrostCutAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1100, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 17) {
				OnBackHeelShotAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 900, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 18) {
				OnMagicPassAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1200, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 19) {
				// A cooldown of 1600 ticks is 80 seconds, the longest single cooldown among the
				// branches without an alternate.
				OnBeautifulDestructionAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1600, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 20) {
				OnMuscelBulletAbilityProcedure.execute(world, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1000, 1, false, false));
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AbilitySlot4 == 21) {
				// This is the last id handled. A slot value with no branch, such as 22, leaves the
				// entity free of COOLDOWN_SLOT_4, so every press of it can keep adding Flowbar
				// until the 100 threshold is reached.
				OnMatchInCutProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get(), 1200, 1, false, false));
			}
		}
	}
}
