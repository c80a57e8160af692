// Stand-in for Minecraft's ServerConnectionListener: the server's list of connections.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.Connection;

public class ServerConnectionListener {
	private final List<Connection> connections = Collections.synchronizedList(new ArrayList<>());

	public List<Connection> m_184193_() {
		return connections;
	}
}
