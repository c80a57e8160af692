// Stand-in for Minecraft's ServerPlayer: a player on the server, with its connection; messages are printed.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	public int containerCounter;

	public ServerPlayer(ServerLevel level, String name, Connection connection) {
		super(level, name);
		this.f_8906_ = new ServerGamePacketListenerImpl(this, connection);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		host.Log.out((actionBar ? "[actionbar " : "[chat ") + m_7755_().getString() + "] " + message.getString());
	}
}
