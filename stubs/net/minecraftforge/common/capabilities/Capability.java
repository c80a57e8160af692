// Stand-in for Forge's Capability: one per capability type; providers answer for it once its class is registered.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	Capability() {
	}

	public boolean isRegistered() {
		return registered;
	}
}
