/*
 * Handles a key press for the third ability slot. It exits when the entity is on a slot-3 cooldown
 * or blocked, charges the flow bar by 5 when the slot holds an ability, then picks one ability
 * procedure from the slot's ability id and adds a COOLDOWN_SLOT_3 effect whose length depends on
 * that ability. Player state is read from and written to the PLAYER_VARIABLES_CAPABILITY. The
 * cooldown effect is what blocks the next press, because the first guard checks for it. For ids 3,
 * 4 and 7 the chosen ability also depends on AwakingMoveIDSlot3 and on whether the entity has the
 * FLOW effect; the awakened move gets a longer 2400-tick cooldown.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static entry point and keeps no state of its own between presses; all persistent
 * state lives in the entity's capability and effects.
 */
public class UseAbilitySlot3OnKeyPressedProcedure {
	/**
	 * The world and coordinates are passed through unchanged to the chosen ability procedure. This
	 * method only reads and writes the entity's capability and effects, and all of its results are
	 * side effects.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the press with no flow gain, no ability and no cooldown.
		if (entity == null)
			return;
		// Both the slot-3 cooldown and BLOCK_MOVES stop the press before the flow bar is touched,
		// so a press during cooldown neither charges flow nor restarts the timer. A non-living
		// entity passes this guard, since both pattern checks are false for it.
		if ((entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get()))
				|| (entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get()))) {
			return;
		}
		// Using a filled slot charges the flow bar while it is below 100
		if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 0)
				&& !((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar >= 100)) {
			{
				// Reads fall back to a fresh PlayerVariables when the capability is absent, but
				// the write below goes through ifPresent, so without the capability nothing is
				// stored. The new value is computed into a local first because the lambda can only
				// capture an effectively final variable; for example, a Flowbar of 40 becomes 45.
				double _setval = ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar + 5);
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flowbar = _setval;
					// The sync call sits inside ifPresent, so it runs only when the new value was
					// actually stored.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each branch re-reads AbilitySlot3 from the capability and compares it against one id. An
		// id not listed here, 0 included, runs no ability and adds no cooldown.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables()))
				.AbilitySlot3 == 1) {
			OnDirectShotAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				// The cooldown is added only when the level is not client-side. Its duration is
				// 700 ticks (35 seconds at the standard 20 ticks per second), with amplifier 1 and
				// the ambient and visible flags both false. Every branch below repeats this
				// pattern with its own duration.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 700, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 2) {
			RainbowFlickProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 600, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 3) {
			// Slot id 3 turns into its awakened move only when AwakingMoveIDSlot3 is also 3. Any
			// other awakening id gives the base ability with a 1200-tick cooldown.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AwakingMoveIDSlot3 != 3) {
				OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1200, 1, false, false));
				}
			} else {
				// With the awakening matched, the FLOW effect decides the move. With FLOW, the
				// awakened procedure runs with a 2400-tick cooldown (120 seconds). Without it, the
				// base procedure and its 1200-tick cooldown apply, exactly as in the unawakened
				// case.
				if ((entity instanceof LivingEntity _livEnt128 && _livEnt128.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
					OnDeadZoneAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 2400, 1, false, false));
					}
				} else {
					OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1200, 1, false, false));
					}
				}
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 4) {
			// Id 4 follows the same three-way scheme as id 3. Here AwakingMoveIDSlot3 must equal
			// 4, and the base ability costs 700 ticks.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables()))
					.AwakingMoveIDSlot3 != 4) {
				OnChopFaintSetProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 700, 1, false, false));
				}
			} else {
				// When the awakening matches and FLOW is present, the awakened move runs with its
				// 2400-tick cooldown. Otherwise the base procedure runs, as in the branch above.
				if ((entity instanceof LivingEntity _livEnt167 && _livEnt167.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
					OnLionRushAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 2400, 1, false, false));
					}
				} else {
					OnChopFaintSetProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 700, 1, false, false));
					}
				}
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 5) {
			OnCtrollAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1000, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 6) {
			OnCurvedShotAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 900, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 7) {
			// Id 7 folds both conditions into one test. The awakened procedure runs only when
			// AwakingMoveIDSlot3 is 7 and the entity has FLOW. A non-living entity, or one missing
			// the FLOW effect, falls to the else branch. Because && short-circuits, the FLOW check
			// is skipped when the awakening id does not match.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 7 && entity instanceof LivingEntity _livEntJoker && _livEntJoker.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
				OnJokerAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 2400, 1, false, false));
				}
			} else {
				// Base move for id 7, reached when either condition fails, with a 1200-tick
				// cooldown.
				OnPowerShotAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1200, 1, false, false));
				}
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 8) {
			OnDrivePassAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 800, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 9) {
			// Ids 9 and 10 carry the shortest cooldown, 60 ticks (3 seconds), against 600 to 2400
			// ticks in the other branches.
			OnDashRightAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 60, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 11) {
			// Only the world and entity are passed here, unlike most branches, so the position
			// arguments go unused for this id, as they do for id 20.
			OnNinjaRunAbilityProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 800, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 12) {
			// Id 12 is tested before id 10 in this chain. Each id matches at most one branch, so
			// the order of these tests does not change the result.
			OnZombieInterceptAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1300, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 10) {
			OnDashLeftAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 60, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 13) {
			// For ids 13, 14 and 15 the cooldown is added before the ability procedure runs rather
			// than after it. The effect is therefore already on the entity while that procedure
			// executes.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1200, 1, false, false));
			}
			OnCrowStepAbilityProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 14) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1000, 1, false, false));
			}
			OnIceGuardAbilityProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 15) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 850, 1, false, false));
			}
			OnDemonicHeaderAbilityProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 16) {
			OnFrostCutAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1100, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 17) {
			OnBackHeelShotAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 900, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 18) {
			OnMagicPassAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1200, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 19) {
			OnBeautifulDestructionAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1600, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 20) {
			OnMuscelBulletAbilityProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1000, 1, false, false));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 21) {
			// Id 21 uses the 1200-tick duration it shares with the base moves of ids 3 and 7 and
			// with ids 13 and 18.
			OnMatchInCutProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get(), 1200, 1, false, false));
			}
		}
	}
}
