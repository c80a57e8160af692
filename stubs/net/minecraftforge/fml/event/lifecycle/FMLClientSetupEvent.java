// Stand-in for Forge's FMLClientSetupEvent: posted on the mod bus for client setup; enqueued work runs after the post.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public void enqueueWork(Runnable work) {
		this.work.add(work);
	}

	/** Host side: the loader runs the enqueued work once every subscriber has had the event. */
	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
	}
}
