// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection on the server.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;
	public final Connection f_9742_;

	public ServerGamePacketListenerImpl(ServerPlayer player, Connection connection) {
		this.f_9743_ = player;
		this.f_9742_ = connection;
		connection.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// Sets position and look only; the game also tells the client.
		f_9743_.m_6021_(x, y, z);
		f_9743_.m_146922_(yRot);
		f_9743_.m_146926_(xRot);
	}
}
