// Stand-in for Forge's NetworkEvent: its Context tells a packet handler the direction and sender, and runs work on the receiving side.
package net.minecraftforge.network;

import host.Game;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent the packet to the server; null on the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Runs the work on the receiving side's next tick. */
		public void enqueueWork(Runnable work) {
			if (direction.getReceptionSide().isServer())
				Game.get().server.execute(work);
			else
				Game.get().client.execute(work);
		}

		/** Nothing reads it here: every packet reaches its one handler. */
		public void setPacketHandled(boolean handled) {
		}
	}
}
