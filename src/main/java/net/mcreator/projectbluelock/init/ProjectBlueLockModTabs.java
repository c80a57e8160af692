/*
 * Registers the mod's own creative tab and, while tab contents are being built, also adds the goal
 * block's item to one vanilla tab.
 */
package net.mcreator.projectbluelock.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProjectBlueLockModTabs {
	/**
	 * Deferred register for creative tabs under the project_blue_lock namespace; its entries
	 * resolve only once it is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"project_blue_lock");
	/**
	 * The tab shows the spawn egg as its icon and lists exactly two entries in this order: the
	 * spawn egg, then what m_5456_ returns for the goal block.
	 */
	public static final RegistryObject<CreativeModeTab> PROJECT_BLUE_LOCK_TAB = REGISTRY.register("project_blue_lock_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.project_blue_lock.project_blue_lock_tab")).m_257737_(() -> new ItemStack(ProjectBlueLockModItems.SOCCERBALL_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(ProjectBlueLockModItems.SOCCERBALL_SPAWN_EGG.get());
						tabData.m_246326_(ProjectBlueLockModBlocks.GOAL_BLOCK.get().m_5456_());
					}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Every tab being built fires this event, so the key check limits the extra entry to the
		// one tab whose key matches.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(ProjectBlueLockModBlocks.GOAL_BLOCK.get().m_5456_());
		}
	}
}
