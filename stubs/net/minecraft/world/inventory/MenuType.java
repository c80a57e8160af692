// Stand-in for Minecraft's MenuType: a menu kind, which builds its menu from an id, inventory and buffer.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	// The host builds the menu with this on each side, from the same buffer.
	public T create(int id, Inventory inventory, FriendlyByteBuf buf) {
		return factory.create(id, inventory, buf);
	}
}
