/*
 * Handles a press of the second ability key. It stops early when the entity is null or carries the
 * COOLDOWN_SLOT_2 or BLOCK_MOVES effect. Otherwise it adds 5 to the player's Flowbar when a slot-2
 * ability is set, then dispatches on the AbilitySlot2 id to exactly one ability procedure. Each
 * branch calls its procedure first and then attaches COOLDOWN_SLOT_2 with a duration set for that
 * id, and the entry guard checks that effect on the next press. Reads of player data fall back to
 * a fresh PlayerVariables when the capability is missing, while writes happen only through
 * ifPresent.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Keeps no fields: everything it reads or changes lives on the passed entity's capability and its
 * active effects.
 */
public class UseAbilitySlot2OnKeyPressedProcedure {

	/**
	 * world and x, y, z are only forwarded to the ability procedures, and ids 11 and 20 receive
	 * just world and entity. Nothing is returned; a press shows its result only through the
	 * capability, the called procedure and the cooldown effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the press at once. The two guards after this apply only to a
		// LivingEntity, so any other entity passes them and can reach the dispatch, but it also
		// gets no cooldown, because each branch adds it only to a LivingEntity. Because these
		// guards return before the Flowbar step, presses during a cooldown or under BLOCK_MOVES
		// earn no flow.
		if (entity == null)
			return;

		// Não faz nada durante o cooldown do slot ou com movimentos bloqueados
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get())
				|| entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get()))
			return;

		// Regras de Flowbar
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 0.0)) {
			// Flow is gained only while Flowbar is below 100, and the 5 is added without clamping:
			// 97 becomes 102, after which further presses add nothing. An AbilitySlot2 of 0 skips
			// the gain. Any other value still gains flow, even one with no branch below, such as
			// 22, which gets no ability and no cooldown.
			if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()).Flowbar >= 100)) {
				{
					// The new value comes from a read that falls back to a default
					// PlayerVariables, but it is stored only if the capability is present, so a
					// missing capability leaves everything unchanged.
					final double _setval = 5 + (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables()).Flowbar);
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Flowbar = _setval;
						// The write and the sync both finish before the dispatch below, so any
						// Flowbar the ability procedure reads already includes this press's gain.
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}

		// Cada habilidade aplica seu próprio cooldown
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 1)) {
			// The procedure runs before the cooldown is added, so it never sees COOLDOWN_SLOT_2
			// from this press, and if it throws, no cooldown is set.
			OnDirectShotAbilityProcedure.execute(world, x, y, z, entity);
			// The cooldown is a MobEffectInstance of 700 ticks with amplifier 1 and both boolean
			// flags false. It is handed to m_7292_ only when m_9236_().m_5776_() is false. Every
			// branch repeats this shape and changes only the duration; at 20 ticks per second, 700
			// ticks is 35 seconds.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 700, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 2)) {
			// Each test reads AbilitySlot2 again from the capability. Nothing between the tests
			// changes it, so they all compare the same value, and only the first match runs.
			RainbowFlickProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 600, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 3)) {
			// Ids 3, 4 and 7 have an awakened variant. It is used only when AwakingMoveIDSlot2 equals
			// the slot's own id and FLOW is active. Otherwise the base ability runs with its base
			// cooldown.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AwakingMoveIDSlot2 != 3)) {
				// Any AwakingMoveIDSlot2 other than 3 takes the base procedure with 1200 ticks,
				// whatever the FLOW state; the else below covers the case where it equals 3.
				OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1200, 1, (false), (false)));
			} else {
				// With the awakened id set, FLOW decides the outcome. If present,
				// OnDeadZoneAbilityProcedure runs with 2400 ticks, twice the base 1200; if absent,
				// the base procedure and cooldown run, the same as the branch above.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
					OnDeadZoneAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 2400, 1, (false), (false)));
				} else {
					OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1200, 1, (false), (false)));
				}
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 4)) {
			// This follows the same two-level choice as id 3. The base procedure runs with 700
			// ticks unless AwakingMoveIDSlot2 is 4 and FLOW is present, in which case
			// OnLionRushAbilityProcedure runs with 2400.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AwakingMoveIDSlot2 != 4)) {
				OnChopFaintSetProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 700, 1, (false), (false)));
			} else {
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
					OnLionRushAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 2400, 1, (false), (false)));
				} else {
					OnChopFaintSetProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 700, 1, (false), (false)));
				}
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 5)) {
			// From here each id maps to one procedure and one fixed cooldown with no awakened
			// variant; id 5, for example, waits 1000 ticks, 50 seconds.
			OnCtrollAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1000, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 6)) {
			OnCurvedShotAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 900, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 7)) {
			// The two conditions are joined in one test, which gives the same outcome as the
			// nested form used for ids 3 and 4. The awakened procedure runs only when the id is 7
			// and FLOW is present; otherwise the base procedure runs with 1200 ticks.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 7 && entity instanceof LivingEntity _livEntJoker && _livEntJoker.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
				OnJokerAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 2400, 1, (false), (false)));
			} else {
				OnPowerShotAbilityProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1200, 1, (false), (false)));
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 8)) {
			OnDrivePassAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 800, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 9)) {
			// Ids 9 and 10 share the shortest cooldown in the chain, 60 ticks or 3 seconds.
			OnDashRightAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 60, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 11)) {
			// This procedure and the one for id 20 take only world and entity, so the position
			// arguments are not passed on.
			OnNinjaRunAbilityProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 800, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 12)) {
			OnZombieInterceptAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1300, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 10)) {
			// Id 10 is tested after 12, but since each test is an exact equality on one unchanged
			// value, the order of the chain does not affect which branch runs.
			OnDashLeftAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 60, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 13)) {
			OnCrowStepAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1200, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 14)) {
			OnIceGuardAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1000, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 15)) {
			OnDemonicHeaderAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 850, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 16)) {
			OnFrostCutAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1100, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 17)) {
			OnBackHeelShotAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 900, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 18)) {
			OnMagicPassAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1200, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 19)) {
			// Id 19 has the longest cooldown outside the awakened variants, 1600 ticks or 80
			// seconds.
			OnBeautifulDestructionAbilityProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1600, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 20)) {
			OnMuscelBulletAbilityProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1000, 1, (false), (false)));
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables()).AbilitySlot2 == 21)) {
			// Id 21 is the last id handled. Any AbilitySlot2 that matches no test, including a
			// non-integer value, ends the press with no procedure call and no new cooldown, though
			// a nonzero one has already gained flow above.
			OnMatchInCutProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get(), 1200, 1, (false), (false)));
		}
	}
}
