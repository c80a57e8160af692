/*
 * Runs a scripted "flow" activation for an entity whose display name matches the stored BallOwner
 * and whose Flowbar has reached 100, picking one of three sequences by FlowID. Each sequence plays
 * a sound, collects every entity in a box built around (x, y, z), stuns each target, attaches
 * particle effects to the activator through server commands, resets Flowbar, and queues a nested
 * chain of delayed tasks with ProjectBlueLockMod.queueServerWork that sends dialogue to player
 * targets. The last task in each chain swaps the particle effects, grants the FLOW effect, and
 * clears STUN from its target and BLOCK_MOVES from the activator. Per-player state is read and
 * written only through the BallOwner, Flowbar and FlowID fields of PLAYER_VARIABLES_CAPABILITY. A
 * Player whose name does not match BallOwner gets a chat notice instead.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateFlowOnKeyPressedProcedure {
	/**
	 * x, y, z serve as the sound position and the centre of the target search, while commands and
	 * effects act on the entity itself; all results are side effects on entities, capability
	 * fields, chat and queued tasks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is no capability to read, so the method does nothing.
		if (entity == null)
			return;
		// Ball ownership is a plain string comparison between BallOwner and the entity's m_5446_()
		// text, so renaming the entity breaks the match. If the capability is absent, orElse
		// supplies a new PlayerVariables and the check runs against its defaults; a mismatch falls
		// through to the else branch at the bottom.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner
				.equals(entity.m_5446_().getString())) {
			// Below 100 the method ends silently, unlike the ball check, which sends a message.
			// Example: Flowbar 99 does nothing, while 100 or 150 both proceed.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar >= 100) {
				// BLOCK_MOVES (duration 100000, amplifier 1, ambient and visible both false) is
				// applied before FlowID is read, so it is added whatever FlowID holds; in this
				// file it is removed only by the final queued task of the FlowID 1, 2 and 3
				// sequences.
				if (entity instanceof LivingEntity _livingEntity10 && !_livingEntity10.m_9236_().m_5776_())
					_livingEntity10.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.BLOCK_MOVES.get(), 100000, 1, false, false));
				// FlowID selects the sequence; branches 1, 2 and 3 differ only in sound, particle
				// names, dialogue and delays, and follow the same order of steps.
				if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 1) {
					// The sound plays only when world is a Level; where m_5776_() is false,
					// m_5594_ is called with a null first argument, otherwise m_7785_ is called
					// with the exact coordinates.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							 _level.m_5594_( null,
									 BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:aikuflow")),
									SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:aikuflow")),
									SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					// The search box starts as a zero-size box at (x, y, z) passed through
					// m_82400_(250), and the filter e -> true keeps every entity type, including
					// the activator when it lies inside. Sorting by m_20238_(center) puts the
					// nearest target first, which fixes the order in which the per-target chains
					// are queued.
					Vec3 center = new Vec3(x, y, z);
		      		List<Entity> targets = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(250), e -> true).stream().sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(center)))
		                    .toList();
			        // The whole body runs once per target, even the steps that touch only the
			        // activator: with 5 targets the waiting particle command runs 5 times,
			        // f_19619_ is applied 5 times, Flowbar is reset 5 times, and 5 separate
			        // dialogue chains are queued. With an empty list none of this happens, so
			        // BLOCK_MOVES stays on and Flowbar keeps its value.
			        for (Entity targetiterator : targets) {
						// Commands run only where m_5776_() is false and m_20194_() is non-null.
						// The CommandSourceStack sits at the entity's position with permission
						// level 4 and carries the entity, so @s names the activator; the
						// concatenation yields "photon fx photon:flowwaiting entity @s 0 1 0 0 0 0
						// 0 true false".
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									("photon fx photon:" + ("flowwaiting" + (" entity @s 0 1 0 0 0 0 0 true false"))));
						}
						// Each living target, the activator included when it is in the box, gets
						// STUN with the same 100000 duration as BLOCK_MOVES; it is lifted only by
						// the last task of that target's chain.
						if (targetiterator instanceof LivingEntity _livingEntity14 && !_livingEntity14.m_9236_().m_5776_())
							_livingEntity14.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 100000, 1, false, false));
						// The activator's f_19619_ effect (2200, amplifier 1) is longer than the
						// 1800 FLOW granted at the end of the chain.
						if (entity instanceof LivingEntity _livingEntity18 && !_livingEntity18.m_9236_().m_5776_())
							_livingEntity18.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 2200, 1, false, false));
						(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
							// Setting the meter to 0 and then syncing spends it; ifPresent skips
							// both steps when the capability is missing. The Flowbar check above
							// was made once before the loop, so later passes still run after the
							// reset.
							capability.Flowbar = 0;
							capability.syncPlayerVariables(entity);
						});
						// Only Player targets see dialogue, each in their own chat; non-player
						// targets still get a chain queued, but every message check inside it
						// fails for them.
						if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7bIsagi \u00A78\u279D \u00A7fThat was clearly different from his usual thought-out style."), (false));
						// Each delayed step is queued from inside the previous task, so no delay
						// can start before its parent runs. Delays here are 80, 110, 110, 110, 90
						// and 80, a total of 580 in queueServerWork's units before FLOW is
						// granted. The lambdas capture targetiterator and entity and re-check type
						// and side when they run.
						ProjectBlueLockMod.queueServerWork(80, () -> {
							if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7bIsagi \u00A78\u279D \u00A7fThat was defending by gambling"), (false));
							ProjectBlueLockMod.queueServerWork(110, () -> {
								// From this line on, the speaker name is read from the activator's
								// m_5446_() when the task runs, whereas the two lines before it
								// use a fixed name.
								if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fWhat the heck is this crazy sensation?"), (false));
								ProjectBlueLockMod.queueServerWork(110, () -> {
									if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fI can see the most dangerous spot in the goal area."), (false));
									ProjectBlueLockMod.queueServerWork(110, () -> {
										if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fNo, my whole body feels it."), (false));
										ProjectBlueLockMod.queueServerWork(90, () -> {
											if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A7bIsagi \u00A78\u279D \u00A7fDon't tell me..."), (false));
											// Final step of the FlowID 1 chain: it sends the last
											// line, swaps the particle effects, grants FLOW and
											// releases both locks.
											ProjectBlueLockMod.queueServerWork(80, () -> {
												if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
													_player.m_5661_(Component.m_237113_("\u00A7bIsagi \u00A78\u279D \u00A7c\u00A7lHe's found the \"flow\", too?!"), (false));
												// The remove command runs before the "aikuflow"
												// attach below, so it acts while only earlier
												// effects, such as the waiting one, are present.
												// Every target's chain repeats this pair at the same
												// total delay.
												if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
													entity.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
																	entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
																	entity.m_9236_().m_7654_(), entity),
															"photon fx remove entity @s true");
												}
												if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
													entity.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
																	entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
																	entity.m_9236_().m_7654_(), entity),
															("photon fx photon:" + ("aikuflow" + (" entity @s 0 0.5 0 0 0 0 1 1 1 0 true false"))));
												}
												// FLOW is granted once per finishing chain; with
												// several targets it is reapplied by each one.
												if (entity instanceof LivingEntity _livingEntity43 && !_livingEntity43.m_9236_().m_5776_())
													_livingEntity43.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.FLOW.get(), 1800, 1, false, false));
												// m_21195_ is called on this chain's target for STUN
												// and on the activator for BLOCK_MOVES, so the
												// activator's lock is cleared by whichever chain
												// reaches this point first.
												if (targetiterator instanceof LivingEntity _entity)
													_entity.m_21195_(ProjectBlueLockModMobEffects.STUN.get());
												if (entity instanceof LivingEntity _entity)
													_entity.m_21195_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get());
											});
										});
									});
								});
							});
						});
			        }
					}else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 2) {
						// FlowID 2 follows the FlowID 1 steps with the "isagiflow" sound and its
						// own particle names and delays.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:isagiflow")),
										SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:isagiflow")),
										SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						// The same search as in FlowID 1: every entity in the box around (x, y,
						// z), nearest first.
						Vec3 center = new Vec3(x, y, z);
			      		List<Entity> targets = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(250), e -> true).stream().sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(center)))
			                    .toList();
				        // As in FlowID 1, the activator-only steps in this loop repeat for every
				        // target.
				        for (Entity targetiterator : targets) {
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										("photon fx photon:" + ("flowwaitisagi" + (" entity @s 0 1 0 0 0 0 0 true false"))));
							}
							// A second attach, "puzzelspeechflow", runs right after
							// "flowwaitisagi" on each pass; the final remove command clears the
							// activator's effects before "puzzelflow" is attached.
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										("photon fx photon:" + ("puzzelspeechflow" + (" entity @s 0 0.3 0 0 0 0 0 true false"))));
							}
							if (targetiterator instanceof LivingEntity _livingEntity69 && !_livingEntity69.m_9236_().m_5776_())
								_livingEntity69.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 100000, 1, false, false));
							if (entity instanceof LivingEntity _livingEntity73 && !_livingEntity73.m_9236_().m_5776_())
								_livingEntity73.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 2200, 1, false, false));
							(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
								capability.Flowbar = 0;
								capability.syncPlayerVariables(entity);
							});
							// The first line goes out immediately and the rest follow after 40,
							// 50, 50, 50 and 50, so FLOW arrives 240 units after activation. All
							// lines in this sequence use the activator's current name.
							if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fNice one..."), (false));
							ProjectBlueLockMod.queueServerWork(40, () -> {
								if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fI think I finally understand it now."), (false));
								ProjectBlueLockMod.queueServerWork(50, () -> {
									if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fJust the way I envisioned it."), (false));
									ProjectBlueLockMod.queueServerWork(50, () -> {
										if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fWith this last piece falling into place..."), (false));
										ProjectBlueLockMod.queueServerWork(50, () -> {
											if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fIn this next play..."), (false));
											ProjectBlueLockMod.queueServerWork(50, () -> {
												if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
													_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fI'll WIN!"), (false));
												// The same remove-then-attach order as FlowID 1,
												// ending with "puzzelflow".
												if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
													entity.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
																	entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
																	entity.m_9236_().m_7654_(), entity),
															"photon fx remove entity @s true");
												}
												if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
													entity.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
																	entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
																	entity.m_9236_().m_7654_(), entity),
															("photon fx photon:" + ("puzzelflow" + (" entity @s 0 0.3 0 0 0 0 0 true false"))));
												}
												// The closing steps match FlowID 1: FLOW for 1800,
												// then STUN cleared from the target and BLOCK_MOVES
												// from the activator.
												if (entity instanceof LivingEntity _livingEntity76 && !_livingEntity76.m_9236_().m_5776_())
													_livingEntity76.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.FLOW.get(), 1800, 1, false, false));
												if (targetiterator instanceof LivingEntity _entity)
													_entity.m_21195_(ProjectBlueLockModMobEffects.STUN.get());
												if (entity instanceof LivingEntity _entity)
													_entity.m_21195_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get());

											});
										});
									});
								});
							});
				        }
					}else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 3) {
						// FlowID 3 uses the "barouflow" sound; no other FlowID value has a branch.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:barouflow")),
										SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:barouflow")),
										SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						Vec3 center = new Vec3(x, y, z);
			      		// The same nearest-first search of every entity around (x, y, z) as in the
			      		// other sequences.
			      		List<Entity> targets = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(250), e -> true).stream().sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(center)))
			                    .toList();
				        // Each pass attaches "barouflowspeech" and then "barouflow" to the
				        // activator, both with offset 0 1 0.
				        for (Entity targetiterator : targets) {
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										("photon fx photon:" + ("barouflowspeech" + (" entity @s 0 1 0 0 0 0 0 true false"))));
							}
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										("photon fx photon:" + ("barouflow" + (" entity @s 0 1 0 0 0 0 0 true false"))));
							}
				        	if (targetiterator instanceof LivingEntity _livingEntity99 && !_livingEntity99.m_9236_().m_5776_())
								_livingEntity99.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 100000, 1, false, false));
							if (entity instanceof LivingEntity _livingEntity103 && !_livingEntity103.m_9236_().m_5776_())
								_livingEntity103.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 2200, 1, false, false));
							(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
								capability.Flowbar = 0;
								capability.syncPlayerVariables(entity);
							});
							// Unlike the other sequences, nothing is sent at once; the first line
							// comes after 50, then 50, 50, 50, 100 and 80 follow, so FLOW is
							// granted at 380.
							ProjectBlueLockMod.queueServerWork(50, () -> {
								if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fWhat's this?"), (false));
								ProjectBlueLockMod.queueServerWork(50, () -> {
									if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fWhat's going on?"), (false));
									ProjectBlueLockMod.queueServerWork(50, () -> {
										if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fWhat's clinging to me?"), (false));
										ProjectBlueLockMod.queueServerWork(50, () -> {
											if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fIs this the future that awaits me after this pass?"), (false));

											ProjectBlueLockMod.queueServerWork(100, () -> {
												if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
													_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fI see."), (false));
												ProjectBlueLockMod.queueServerWork(80, () -> {
													if (targetiterator instanceof Player _player && !_player.m_9236_().m_5776_())
														_player.m_5661_(Component.m_237113_("\u00A7b" + entity.m_5446_().getString() + " \u00A78\u279D \u00A7fI refuse"), (false));
													// The remove command again precedes the final
													// attach, here "barouflowvfx".
													if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
														entity.m_20194_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
																		entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
																		entity.m_9236_().m_7654_(), entity),
																"photon fx remove entity @s true");
													}
													if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
														entity.m_20194_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
																		entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
																		entity.m_9236_().m_7654_(), entity),
																("photon fx photon:" + ("barouflowvfx" + (" entity @s 0 1 0 0 0 0 0 true true"))));
													}
													// The end steps match the other sequences: FLOW for
													// 1800, then STUN removed from the target and
													// BLOCK_MOVES from the activator.
													if (entity instanceof LivingEntity _livingEntity125 && !_livingEntity125.m_9236_().m_5776_())
														_livingEntity125.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.FLOW.get(), 1800, 1, false, false));
													if (targetiterator instanceof LivingEntity _entity)
														_entity.m_21195_(ProjectBlueLockModMobEffects.STUN.get());
													if (entity instanceof LivingEntity _entity)
														_entity.m_21195_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get());

												});
											});
										});
									});
								});
							});
				        }
					}
				}
			}else {
				 // This branch runs only when BallOwner differs from the display name. Only a
				 // Player where m_5776_() is false gets the notice; other entity types get
				 // nothing.
				 if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					  _player.m_5661_(Component.m_237113_("\u00A7bProject: Blue Lock \u00A78\u279D \u00A7fYou need the Ball to use Flow!"), (false));
			}
	}
}
