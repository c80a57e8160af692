/*
 * Keeps a player's current animation name on the client and carries animation requests from the
 * server to it. A ProjectBlueLockModAnimationMessage holds the animation as a Component, the
 * target entity id and an override flag. buffer and the buffer constructor write and read them in
 * the same order. registerMessage registers that codec and the handler during common setup, and
 * the handler, on the client, finds the target and passes the animation's text to
 * setAnimationClientside.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.function.Supplier;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationProcedure {
	public static void setAnimationClientside(Player player, String animation, boolean override) {
		// Only the client plays animations. The one playing is kept in the player's persistent
		// data and is replaced only with override, or when none is playing.
		if (!player.m_9236_().m_5776_())
			return;
		CompoundTag data = player.getPersistentData();
		if (override || data.m_128461_("PlayerCurrentAnimation").isEmpty())
			data.m_128359_("PlayerCurrentAnimation", animation);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The decoder is the FriendlyByteBuf constructor and the encoder is the static buffer
		// method; both must keep the order Component, int, boolean.
		ProjectBlueLockMod.addNetworkMessage(ProjectBlueLockModAnimationMessage.class, ProjectBlueLockModAnimationMessage::buffer, ProjectBlueLockModAnimationMessage::new,
				ProjectBlueLockModAnimationMessage::handler);
	}

	public static class ProjectBlueLockModAnimationMessage {
		private final Component animation;
		/**
		 * Entity id of the player to animate, resolved only on the receiving client.
		 */
		private final int target;
		private final boolean override;

		public ProjectBlueLockModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public ProjectBlueLockModAnimationMessage(FriendlyByteBuf buffer) {
			// Reads in the order buffer writes: component, then id, then flag. Reordering one side
			// alone would misread the packet.
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(ProjectBlueLockModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(ProjectBlueLockModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The target is looked up by id in the client level, where the server's entity has the same id.
			if (!context.getDirection().getReceptionSide().isServer()) {
				// enqueueWork runs the lookup on the main thread, not on the network thread that
				// delivered the packet.
				context.enqueueWork(() -> {
					Level level = Minecraft.m_91087_().f_91074_.m_9236_();
					// An id that names no Player in that level is ignored.
					if (level.m_6815_(message.target) instanceof Player player)
						setAnimationClientside(player, message.animation.getString(), message.override);
				});
			}
			// The packet is marked handled on both sides; on the server side nothing else is done
			// with it.
			context.setPacketHandled(true);
		}
	}
}
