// Stand-in for Forge's RegisterKeyMappingsEvent: the mod bus event where key mappings are registered.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		KeyMapping.REGISTERED.add(key);
	}
}
