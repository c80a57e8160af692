// Stand-in for Forge's SimpleChannel: each send encodes the message after its id into bytes, and the receiving side decodes it by that id and runs its handler.
package net.minecraftforge.network.simple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import host.Game;
import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Integer, Message<?>> byId = new ConcurrentHashMap<>();
	// A class registered twice decodes under both ids and is sent under the last.
	private final Map<Class<?>, Integer> idByClass = new ConcurrentHashMap<>();

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		byId.put(id, new Message<>(encoder, decoder, handler));
		idByClass.put(type, id);
	}

	/** From the local client to its player on the server. */
	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, Game.get().localServerPlayer());
	}

	/** Reaches a client only through a connection to this process's client. */
	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		if (connection.toLocalClient)
			deliver(message, direction, null);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (Connection connection : target.connections())
			sendTo(message, connection, NetworkDirection.PLAY_TO_CLIENT);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		int id = idByClass.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeInt(id);
		((Message<M>) byId.get(id)).encoder.accept(message, buffer);
		Message<Object> received = (Message<Object>) byId.get(buffer.readInt());
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		received.handler.accept(received.decoder.apply(buffer), () -> context);
	}
}
