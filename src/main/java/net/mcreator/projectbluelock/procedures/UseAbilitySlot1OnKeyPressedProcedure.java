/*
 * Handles a press of the first ability key for an entity. Unless the entity has the slot-1
 * cooldown effect or the BLOCK_MOVES effect, the press may add to the Flowbar held in the
 * player-variables capability. It then runs the ability picked for slot 1 and starts a
 * COOLDOWN_SLOT_1 effect whose length depends on that ability. A nonzero AbilityIDSlot1 number in
 * the entity's persistent data takes priority: that path only marks Key1Used and uses
 * AddonCooldownSlot1 as the duration. Otherwise the capability's AbilitySlot1 number picks an
 * ability procedure, and for three values a matching AwakingMoveIDSlot1 plus the FLOW effect swaps
 * in a different ability with a 2400-tick cooldown. Capability reads fall back to a fresh
 * PlayerVariables when the capability is absent, while the write happens only when it is present.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute entry point and keeps no state of its own; all state lives in the
 * entity's capability, persistent data and effects.
 */
public class UseAbilitySlot1OnKeyPressedProcedure {
	/**
	 * x, y and z are only forwarded to the ability procedures, and the two procedures that take
	 * just world and entity never receive them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability, effect or persistent-data access.
		if (entity == null)
			return;
		// The key does nothing while m_21023_ reports either effect on the entity; a non-living
		// entity passes this gate because both checks fall back to false, and the empty
		// then-branch leaves the else-branch as the only working path.
		if ((entity instanceof LivingEntity _livEnt0
				? _livEnt0.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get())
				: false)
				|| (entity instanceof LivingEntity _livEnt1
						? _livEnt1.m_21023_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get())
						: false)) {
		} else {
			// Flow gain runs on every accepted press with a nonzero AbilitySlot1, before any
			// ability is picked, even when the addon path below takes over or AbilitySlot1 matches
			// no branch. Only the old value is tested and nothing clamps the result: Flowbar 97
			// becomes 102, and any value of 100 or more stops further gain.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 != 0
					&& !((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar >= 100)) {
				{
					// The new value is computed from a read that defaults to a fresh
					// PlayerVariables, but it is stored only if the capability exists, so an
					// entity without it gains nothing.
					double _setval = (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar + 5;
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Flowbar = _setval;
						// syncPlayerVariables runs inside the same callback, so it only happens
						// after the new Flowbar is set and only when the capability exists.
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A nonzero AbilityIDSlot1 sends the press to the else-branch at the end instead of
			// the AbilitySlot1 table; zero lets the table below decide.
			if (entity.getPersistentData().m_128459_("AbilityIDSlot1") == 0) {
				// Each branch re-reads AbilitySlot1 and compares it to a distinct number, so at
				// most one branch runs; 0 or any value outside 1 to 21 runs no ability and applies
				// no cooldown.
				if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 1) {
					OnDirectShotAbilityProcedure.execute(world, x, y, z, entity);
					// The cooldown is added only when m_5776_ on the level from m_9236_ is false,
					// so on the side where it is true the ability still runs but no effect is
					// applied here. Every table branch uses amplifier 1 with both flags false;
					// only the tick count differs.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 700, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 2) {
					RainbowFlickProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 600, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 3) {
					// The alternate ability is considered only when AwakingMoveIDSlot1 equals this
					// branch's number, 3; any other value gives the normal ability.
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 != 3) {
						OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1200, 1, false, false));
					} else {
						// With a matching AwakingMoveIDSlot1, FLOW must also be reported by
						// m_21023_; without it the press falls back to the same ability and
						// 1200-tick cooldown as the branch above.
						if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()) : false)) {
							OnDeadZoneAbilityProcedure.execute(world, x, y, z, entity);
							// The alternate ability costs 2400 ticks, twice the normal 1200 for
							// this slot.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 2400, 1, false, false));
						} else {
							OnAikuZoneAbilityProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1200, 1, false, false));
						}
					}
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 4) {
					// Same pattern as value 3, keyed on 4: OnLionRushAbilityProcedure with 2400
					// ticks only when AwakingMoveIDSlot1 is 4 and FLOW is present, otherwise
					// OnChopFaintSetProcedure with 700.
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 != 4) {
						OnChopFaintSetProcedure.execute(world, x, y, z, entity);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 700, 1, false, false));
					} else {
						if ((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()) : false)) {
							OnLionRushAbilityProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 2400, 1, false, false));
						} else {
							OnChopFaintSetProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 700, 1, false, false));
						}
					}
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 5) {
					OnCtrollAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1000, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 6) {
					OnCurvedShotAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 900, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 7) {
					// Same pattern keyed on 7: OnJokerAbilityProcedure for 2400 ticks when
					// AwakingMoveIDSlot1 is 7 under FLOW, otherwise OnPowerShotAbilityProcedure
					// for 1200.
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 != 7) {
						OnPowerShotAbilityProcedure.execute(world, x, y, z, entity);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1200, 1, false, false));
					} else {
						if ((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()) : false)) {
							OnJokerAbilityProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 2400, 1, false, false));
						} else {
							OnPowerShotAbilityProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1200, 1, false, false));
						}
					}
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 8) {
					// Here the cooldown is applied before the ability procedure runs, the reverse
					// of most branches; values 19 and 20 use the same order.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 800, 1, false, false));
					OnDrivePassAbilityProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 9) {
					// Both dash branches, 9 and 10, use the shortest cooldown in the table, 60
					// ticks.
					OnDashRightAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 60, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 11) {
					// This procedure receives only world and entity, so the key-press position is
					// not passed on; value 20 is handled the same way.
					OnNinjaRunAbilityProcedure.execute(world, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 800, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 12) {
					// At 1300 ticks this is the second longest cooldown among the normal
					// abilities, after value 19.
					OnZombieInterceptAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1300, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 10) {
					// Value 10 is tested after 11 and 12, but since each test compares against a
					// distinct number, the order does not change which branch runs.
					OnDashLeftAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 60, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 13) {
					OnCrowStepAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1200, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 14) {
					OnIceGuardAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1000, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 15) {
					OnDemonicHeaderAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 850, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 16) {
					OnFrostCutAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1100, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 17) {
					OnBackHeelShotAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 900, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 18) {
					OnMagicPassAbilityProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1200, 1, false, false));
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 19) {
					// Cooldown first, then the ability, at 1600 ticks, the longest of any branch
					// that does not need AwakingMoveIDSlot1 and FLOW.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1600, 1, false, false));
					OnBeautifulDestructionAbilityProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 20) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1000, 1, false, false));
					// Runs with the cooldown already applied, as in the branches for 8 and 19.
					OnMuscelBulletAbilityProcedure.execute(world, entity);
				} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 21) {
					OnMatchInCutProcedure.execute(world, x, y, z, entity);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(), 1200, 1, false, false));
				}
			} else {
				// Addon path: it only marks Key1Used in persistent data and sets the cooldown; no
				// ability procedure is called from this branch.
				entity.getPersistentData().m_128379_("Key1Used", true);
				// The duration is the persistent AddonCooldownSlot1 number truncated by the int
				// cast, so 350.7 becomes 350 ticks. It uses the same m_5776_ guard, amplifier and
				// flags as the table branches.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get(),
							(int) entity.getPersistentData().m_128459_("AddonCooldownSlot1"), 1, false, false));
			}
		}
	}
}
