// Stand-in for Forge's PacketDistributor: picks the connections a packet goes to; DIMENSION gives those of the players in a dimension.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import host.Game;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(dimension -> {
		List<Connection> connections = new ArrayList<>();
		for (ServerPlayer player : Game.get().server.m_6846_().m_11314_())
			if (player.m_9236_().m_46472_().equals(dimension))
				connections.add(player.f_8906_.f_9742_);
		return connections;
	});

	private final Function<T, List<Connection>> targets;

	private PacketDistributor(Function<T, List<Connection>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		// Reads the supplier and picks the players now; in Forge, both happen when the packet is
		// sent.
		return new PacketTarget(targets.apply(input.get()));
	}

	public record PacketTarget(List<Connection> connections) {
	}
}
