// Stand-in for Forge's LogicalSide: the server or client logic that receives a packet.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
