/*
 * Declares the mod's mob effects in one deferred registry under the project_blue_lock namespace.
 * Each entry pairs a registry path with a supplier, so an effect class is only built when Forge
 * runs the registration, not when this class loads. Other code reaches the effects through the
 * RegistryObject fields. Calling get() on one only works after REGISTRY has been attached to the
 * mod event bus and registration has run.
 */
package net.mcreator.projectbluelock.init;

import net.mcreator.projectbluelock.potion.AikuZoneCannotDribbleMobEffect;
import net.mcreator.projectbluelock.potion.BlockMovesMobEffect;
import net.mcreator.projectbluelock.potion.CooldownSlot1MobEffect;
import net.mcreator.projectbluelock.potion.CooldownSlot2MobEffect;
import net.mcreator.projectbluelock.potion.CooldownSlot3MobEffect;
import net.mcreator.projectbluelock.potion.CooldownSlot4MobEffect;
import net.mcreator.projectbluelock.potion.FlowMobEffect;
import net.mcreator.projectbluelock.potion.IFramesMobEffect;
import net.mcreator.projectbluelock.potion.KickCooldownMobEffect;
import net.mcreator.projectbluelock.potion.KnuckleBallMobEffect;
import net.mcreator.projectbluelock.potion.StunMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProjectBlueLockModMobEffects {
	/**
	 * Holds all eleven effects; a new effect needs one more register call with its own path, since
	 * DeferredRegister rejects a repeated name.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "project_blue_lock");
	/**
	 * Four cooldown effects, one class each, matching the four use-ability key bindings.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_SLOT_1 = REGISTRY.register("cooldown_slot_1", () -> new CooldownSlot1MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_SLOT_2 = REGISTRY.register("cooldown_slot_2", () -> new CooldownSlot2MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_SLOT_3 = REGISTRY.register("cooldown_slot_3", () -> new CooldownSlot3MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_SLOT_4 = REGISTRY.register("cooldown_slot_4", () -> new CooldownSlot4MobEffect());
	/**
	 * Registry paths stay lowercase with underscores, as resource locations require, and each
	 * field name repeats its path in upper case.
	 */
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new StunMobEffect());
	public static final RegistryObject<MobEffect> AIKU_ZONE_CANNOT_DRIBBLE = REGISTRY.register("aiku_zone_cannot_dribble", () -> new AikuZoneCannotDribbleMobEffect());
	public static final RegistryObject<MobEffect> I_FRAMES = REGISTRY.register("i_frames", () -> new IFramesMobEffect());
	public static final RegistryObject<MobEffect> FLOW = REGISTRY.register("flow", () -> new FlowMobEffect());
	public static final RegistryObject<MobEffect> BLOCK_MOVES = REGISTRY.register("block_moves", () -> new BlockMovesMobEffect());
	public static final RegistryObject<MobEffect> KNUCKLE_BALL = REGISTRY.register("knuckle_ball", () -> new KnuckleBallMobEffect());
	/**
	 * The supplier runs once during registration, and later get() calls return that single
	 * instance.
	 */
	public static final RegistryObject<MobEffect> KICK_COOLDOWN = REGISTRY.register("kick_cooldown", () -> new KickCooldownMobEffect());
}
