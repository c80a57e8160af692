/*
 * Relays the slot 4 ability key from client to server as type and pressedms, written by buffer and
 * read back in the same order by the buffer constructor. handler queues pressAction with the
 * sending player for the main server thread and marks the packet handled immediately. pressAction
 * reads the player's level and coordinates, checks the position, and for type 0 runs
 * UseAbilitySlot4OnKeyPressedProcedure. registerMessage puts the class on the shared channel at
 * common setup.
 */
package net.mcreator.projectbluelock.network;

import java.util.function.Supplier;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.procedures.UseAbilitySlot4OnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UseAbilitySlot4Message {
	int type, pressedms;

	public UseAbilitySlot4Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public UseAbilitySlot4Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(UseAbilitySlot4Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(UseAbilitySlot4Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// The coordinates are read before the position check, which then decides whether the call
		// that receives them runs.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// Other type values fall through with no effect.
		if (type == 0) {
			UseAbilitySlot4OnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ProjectBlueLockMod.addNetworkMessage(UseAbilitySlot4Message.class, UseAbilitySlot4Message::buffer, UseAbilitySlot4Message::new, UseAbilitySlot4Message::handler);
	}
}
