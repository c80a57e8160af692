// Stand-in for Forge's IEventBus: subscribers are registered, and each posted event reaches those that take its type.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods; any other object its instance ones. */
	void register(Object target);

	void post(Event event);
}
