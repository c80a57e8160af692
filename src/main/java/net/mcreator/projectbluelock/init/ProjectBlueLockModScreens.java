/*
 * Client-only setup that, when the mod's client setup event fires, pairs the weapon spin menu type
 * with the WeaponSpinGuiScreen constructor, so opening that menu on a client builds this screen.
 */
package net.mcreator.projectbluelock.init;

import net.mcreator.projectbluelock.client.gui.WeaponSpinGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ProjectBlueLockModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ProjectBlueLockModMenus.WEAPON_SPIN_GUI.get(),
					WeaponSpinGuiScreen::new);
		});
	}
}
