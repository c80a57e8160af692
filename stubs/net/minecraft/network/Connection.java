// Stand-in for Minecraft's Connection: no socket; it knows its player and whether it reaches this process's client.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	public ServerPlayer player;
	public final boolean toLocalClient;
	public boolean connected = true;

	public Connection(boolean toLocalClient) {
		this.toLocalClient = toLocalClient;
	}

	public boolean m_129536_() {
		return connected;
	}

	public boolean m_129537_() {
		return false;
	}
}
