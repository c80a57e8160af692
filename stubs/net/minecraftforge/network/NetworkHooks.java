// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on the player's client, from the same buffer.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = ++player.containerCounter;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		// Forge first closes the open menu and then initialises the new menu's listeners; this
		// stub does neither.
		player.f_36096_ = menu;
		if (!player.f_8906_.f_9742_.toLocalClient)
			return;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130064_(pos);
		MenuType<?> type = menu.m_6772_();
		Component title = provider.m_5446_();
		Minecraft.m_91087_().execute(() -> {
			Minecraft mc = Minecraft.m_91087_();
			AbstractContainerMenu clientMenu = type.create(id, mc.f_91074_.m_150109_(), buf);
			mc.f_91074_.f_36096_ = clientMenu;
			MenuScreens.open(type, clientMenu, mc.f_91074_.m_150109_(), title);
		});
	}
}
