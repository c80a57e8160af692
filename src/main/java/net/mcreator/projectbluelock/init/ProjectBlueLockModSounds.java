/*
 * Declares the mod's sound events in a deferred register for the sound event registry under the
 * project_blue_lock namespace, each created lazily from a ResourceLocation whose path equals its
 * registry name.
 */
package net.mcreator.projectbluelock.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProjectBlueLockModSounds {
	/**
	 * The RegistryObject fields below resolve only after this register has been attached to the
	 * mod event bus and registration has run, and calling get() earlier throws.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,

			"project_blue_lock");
	/**
	 * The registry name and the ResourceLocation path are kept identical, so the event's own
	 * location matches its registry entry, and new sounds should follow the same pattern.
	 */
	public static final RegistryObject<SoundEvent> DIRECTSHOT = REGISTRY.register("directshot",
			() -> SoundEvent.m_262824_(new ResourceLocation("project_blue_lock", "directshot")));
	public static final RegistryObject<SoundEvent> POWERSHOT = REGISTRY.register("powershot",
			() -> SoundEvent.m_262824_(new ResourceLocation("project_blue_lock", "powershot")));
	public static final RegistryObject<SoundEvent> CURVEDSHOT = REGISTRY.register("curvedshot",
			() -> SoundEvent.m_262824_(new ResourceLocation("project_blue_lock", "curvedshot")));
	public static final RegistryObject<SoundEvent> AIKUFLOW = REGISTRY.register("aikuflow",
			() -> SoundEvent.m_262824_(new ResourceLocation("project_blue_lock", "aikuflow")));
	public static final RegistryObject<SoundEvent> ISAGIFLOW = REGISTRY.register("isagiflow",
			() -> SoundEvent.m_262824_(new ResourceLocation("project_blue_lock", "isagiflow")));
	public static final RegistryObject<SoundEvent> LIONSHOT = REGISTRY.register("lionshot",
			() -> SoundEvent.m_262824_(new ResourceLocation("project_blue_lock", "lionshot")));
	public static final RegistryObject<SoundEvent> BAROUFLOW = REGISTRY.register("barouflow",
			() -> SoundEvent.m_262824_(new ResourceLocation("project_blue_lock", "barouflow")));
}
