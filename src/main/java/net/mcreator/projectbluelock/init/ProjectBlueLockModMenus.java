/*
 * Holds the deferred menu-type registry. The weapon_spin_gui type is built through IForgeMenuType,
 * whose factory receives the window id, the player inventory and the extra data buffer, and passes
 * them to WeaponSpinGuiMenu's constructor.
 */
package net.mcreator.projectbluelock.init;

import net.mcreator.projectbluelock.world.inventory.WeaponSpinGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProjectBlueLockModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "project_blue_lock");
	public static final RegistryObject<MenuType<WeaponSpinGuiMenu>> WEAPON_SPIN_GUI = REGISTRY.register("weapon_spin_gui", () -> IForgeMenuType.create(WeaponSpinGuiMenu::new));
}
