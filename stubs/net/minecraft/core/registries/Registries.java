// Stand-in for Minecraft's Registries: the creative tab registry's key, and that registry (with a vanilla tab) for the host.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Registries {
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
	// Every tab: the vanilla one (CreativeModeTabs.f_256788_ names it), empty, then the mod's.
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(f_279569_);

	static {
		CREATIVE_MODE_TABS.register(new ResourceLocation("functional_blocks"), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.functional")).m_257652_());
	}
}
