// Stand-in for Forge's SidedThreadGroups: the server's ticks run on a thread of the SERVER group.
package net.minecraftforge.fml.util.thread;

public class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
	public static final ThreadGroup CLIENT = Thread.currentThread().getThreadGroup();
}
