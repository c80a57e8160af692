// Stand-in for Minecraft's BlockableEventLoop: work handed to the server or the client runs at the start of its next tick.
package net.minecraft.util.thread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public abstract class BlockableEventLoop implements Executor {
	protected final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Runs the work queued before this call; as the game's loop does, a task that fails is logged and the loop goes on. */
	protected void runAllTasks() {
		List<Runnable> due = new ArrayList<>();
		for (Runnable task; (task = tasks.poll()) != null;)
			due.add(task);
		for (Runnable task : due) {
			try {
				task.run();
			} catch (RuntimeException e) {
				host.Log.out("[error] " + getClass().getSimpleName() + " task: " + e);
			}
		}
	}
}
