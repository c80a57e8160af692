// Stand-in for Forge's RegisterCapabilitiesEvent: posted on the mod bus; each registered class's Capability becomes live.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getTypeName()).registered = true;
	}
}
