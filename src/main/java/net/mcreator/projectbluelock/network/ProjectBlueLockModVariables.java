/*
 * Keeps per-player gameplay state (ability slots, flow move IDs and labels, kick power, pass
 * target and toggles) as a Forge capability, saves it with the player as NBT and mirrors it to
 * clients. PlayerVariablesProvider attaches one PlayerVariables to each real player, and writeNBT
 * and readNBT serve both saving and the network message. The login, respawn, dimension change and
 * clone handlers resend state for every entity in a list taken from the player's level, and the
 * client handler copies received values into that entity's existing instance. Adding a field means
 * editing PlayerVariables, both NBT methods, clonePlayer and the handler's copy.
 */
package net.mcreator.projectbluelock.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProjectBlueLockModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ProjectBlueLockMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	/**
	 * This registration is what makes PLAYER_VARIABLES_CAPABILITY usable for the attach and lookup
	 * calls below.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * These handlers run on the default Forge event bus, since no bus is named, and resend state
	 * whenever clients may hold stale values.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The handler acts only when m_5776_ is false for the player's level. The list is
			// copied first, so the loop walks a fixed snapshot. Each entry is synced on its own,
			// so with three entries every client in the dimension receives three packets.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}

		/**
		 * Respawn and dimension change repeat the login resync, because the client then holds new
		 * entity objects whose capability starts at its defaults.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// A removed player's capabilities are invalidated, and revive makes them readable
			// again, so the copy below gets real values instead of the orElse defaults.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables());
			// Fields are copied one by one into the new player's own instance, and any field left
			// out of this list resets to its default on the new player.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.BallOwner = original.BallOwner;
			clone.AbilitySlot1 = original.AbilitySlot1;
			clone.AbilitySlot2 = original.AbilitySlot2;
			clone.AbilitySlot4 = original.AbilitySlot4;
			clone.IsShoting = original.IsShoting;
			clone.KickPower = original.KickPower;
			clone.AikuZone = original.AikuZone;
			clone.DeaktivateDribble = original.DeaktivateDribble;
			clone.Spins = original.Spins;
			clone.FlowID = original.FlowID;
			clone.AwakingMoveIDSlot1 = original.AwakingMoveIDSlot1;
			clone.Flowbar = original.Flowbar;
			clone.AwakingMoveIDSlot2 = original.AwakingMoveIDSlot2;
			clone.AwakingMoveIDSlot3 = original.AwakingMoveIDSlot3;
			clone.AwakingMoveIDSlot4 = original.AwakingMoveIDSlot4;
			clone.DeadZone = original.DeadZone;
			clone.Slot1Flow = original.Slot1Flow;
			clone.Slot2Flow = original.Slot2Flow;
			clone.Slot3Flow = original.Slot3Flow;
			clone.Slot4Flow = original.Slot4Flow;
			clone.ReturnFlow = original.ReturnFlow;
			clone.PassTarget = original.PassTarget;
			clone.AddonAbilitySlot1 = original.AddonAbilitySlot1;
			// AbilitySlot3 is reset on death and only carried over otherwise
			if (!event.isWasDeath()) {
				clone.AbilitySlot3 = original.AbilitySlot3;
			}
			// Resyncing after the copy lets clients see the carried-over values on the new player
			// entity.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}
	}
	/**
	 * Forge fills this field once PlayerVariables is registered in RegisterCapabilitiesEvent, and
	 * getCapability compares against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * The attach listener and the provider share one class: each attach creates a provider that
	 * owns a single PlayerVariables for that entity.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players qualify, so FakePlayer instances never get the capability and
			// lookups on them fall back to the orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("project_blue_lock", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup hands out this same instance, so a change made by any caller is what
		 * serializeNBT later saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading use the same NBT layout as the network message.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The fields are public and mutable. Their initial values are what a new player starts with
	 * and what every orElse fallback reports; for example, Spins starts at 1000 while the other
	 * numeric fields start at 0.
	 */
	public static class PlayerVariables {
		public String BallOwner = "";
		public double AbilitySlot1 = 0;
		public double AbilitySlot2 = 0;
		public double AbilitySlot3 = 0;
		public double AbilitySlot4 = 0;
		public boolean IsShoting = false;
		public double KickPower = 0;
		public boolean AikuZone = false;
		public boolean DeaktivateDribble = false;
		public double Spins = 1000;
		public double FlowID = 0;
		public double AwakingMoveIDSlot1 = 0;
		public double Flowbar = 0;
		public double AwakingMoveIDSlot2 = 0;
		public double AwakingMoveIDSlot3 = 0;
		public double AwakingMoveIDSlot4 = 0;
		public boolean DeadZone = false;
		public String Slot1Flow = "§8➝ §l§fClick to use it as Flow Move";
		public String Slot2Flow = "§8➝ §l§fClick to use it as Flow Move";
		public String Slot3Flow = "§8➝ §l§fClick to use it as Flow Move";
		public String Slot4Flow = "§8➝ §l§fClick to use it as Flow Move";
		public String ReturnFlow = "§8➝ §l§fNo Flow";
		public String PassTarget = "None";
		public String AddonAbilitySlot1 = "";

		/**
		 * Sends this instance, tagged with the entity's network id, to every client in the
		 * entity's dimension. Calls with an entity that is not a ServerPlayer do nothing, so
		 * client-side calls send no packet.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ProjectBlueLockMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_),
						new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// The key strings must match those in readNBT exactly, otherwise a renamed key reads
			// back as its type's default.
			nbt.m_128359_("BallOwner", BallOwner);
			nbt.m_128347_("AbilitySlot1", AbilitySlot1);
			nbt.m_128347_("AbilitySlot2", AbilitySlot2);
			nbt.m_128347_("AbilitySlot3", AbilitySlot3);
			nbt.m_128347_("AbilitySlot4", AbilitySlot4);
			nbt.m_128379_("IsShoting", IsShoting);
			nbt.m_128347_("KickPower", KickPower);
			nbt.m_128379_("AikuZone", AikuZone);
			nbt.m_128379_("DeaktivateDribble", DeaktivateDribble);
			nbt.m_128347_("Spins", Spins);
			nbt.m_128347_("FlowID", FlowID);
			nbt.m_128347_("AwakingMoveIDSlot1", AwakingMoveIDSlot1);
			nbt.m_128347_("Flowbar", Flowbar);
			nbt.m_128347_("AwakingMoveIDSlot2", AwakingMoveIDSlot2);
			nbt.m_128347_("AwakingMoveIDSlot3", AwakingMoveIDSlot3);
			nbt.m_128347_("AwakingMoveIDSlot4", AwakingMoveIDSlot4);
			nbt.m_128379_("DeadZone", DeadZone);
			nbt.m_128359_("Slot1Flow", Slot1Flow);
			nbt.m_128359_("Slot2Flow", Slot2Flow);
			nbt.m_128359_("Slot3Flow", Slot3Flow);
			nbt.m_128359_("Slot4Flow", Slot4Flow);
			nbt.m_128359_("ReturnFlow", ReturnFlow);
			nbt.m_128359_("PassTarget", PassTarget);
			nbt.m_128359_("AddonAbilitySlot1", AddonAbilitySlot1);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException for any tag that is not a CompoundTag. Missing
			// keys read as 0, false or the empty string, so a tag without Spins yields 0 rather
			// than the field default of 1000.
			CompoundTag nbt = (CompoundTag) tag;
			BallOwner = nbt.m_128461_("BallOwner");
			AbilitySlot1 = nbt.m_128459_("AbilitySlot1");
			AbilitySlot2 = nbt.m_128459_("AbilitySlot2");
			AbilitySlot3 = nbt.m_128459_("AbilitySlot3");
			AbilitySlot4 = nbt.m_128459_("AbilitySlot4");
			IsShoting = nbt.m_128471_("IsShoting");
			KickPower = nbt.m_128459_("KickPower");
			AikuZone = nbt.m_128471_("AikuZone");
			DeaktivateDribble = nbt.m_128471_("DeaktivateDribble");
			Spins = nbt.m_128459_("Spins");
			FlowID = nbt.m_128459_("FlowID");
			AwakingMoveIDSlot1 = nbt.m_128459_("AwakingMoveIDSlot1");
			Flowbar = nbt.m_128459_("Flowbar");
			AwakingMoveIDSlot2 = nbt.m_128459_("AwakingMoveIDSlot2");
			AwakingMoveIDSlot3 = nbt.m_128459_("AwakingMoveIDSlot3");
			AwakingMoveIDSlot4 = nbt.m_128459_("AwakingMoveIDSlot4");
			DeadZone = nbt.m_128471_("DeadZone");
			Slot1Flow = nbt.m_128461_("Slot1Flow");
			Slot2Flow = nbt.m_128461_("Slot2Flow");
			Slot3Flow = nbt.m_128461_("Slot3Flow");
			Slot4Flow = nbt.m_128461_("Slot4Flow");
			ReturnFlow = nbt.m_128461_("ReturnFlow");
			PassTarget = nbt.m_128461_("PassTarget");
			AddonAbilitySlot1 = nbt.m_128461_("AddonAbilitySlot1");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ProjectBlueLockMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Carries one player's variables plus the network id of the entity they belong to.
	 */
	public static class PlayerVariablesSyncMessage {
		private final int target;
		private final PlayerVariables data;

		/**
		 * This decoder reads the compound tag first and then the entity id, matching the order in
		 * which buffer writes them. Changing the order on one side without the other breaks every
		 * message.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		/**
		 * Keeps a reference to the given instance rather than a snapshot, so the values encoded
		 * are those present when the message is written.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		/**
		 * The work is queued to the receiving side's main thread, and the packet is marked handled
		 * straight away so it is not reported as unhandled.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client. Values are copied into the entity's
				// existing instance rather than replacing it, so code holding that instance sees
				// the update. A client that holds no copy of the entity, out of its tracking range,
				// skips the message.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target) != null) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target)
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.BallOwner = message.data.BallOwner;
					variables.AbilitySlot1 = message.data.AbilitySlot1;
					variables.AbilitySlot2 = message.data.AbilitySlot2;
					variables.AbilitySlot3 = message.data.AbilitySlot3;
					variables.AbilitySlot4 = message.data.AbilitySlot4;
					variables.IsShoting = message.data.IsShoting;
					variables.KickPower = message.data.KickPower;
					variables.AikuZone = message.data.AikuZone;
					variables.DeaktivateDribble = message.data.DeaktivateDribble;
					variables.Spins = message.data.Spins;
					variables.FlowID = message.data.FlowID;
					variables.AwakingMoveIDSlot1 = message.data.AwakingMoveIDSlot1;
					variables.Flowbar = message.data.Flowbar;
					variables.AwakingMoveIDSlot2 = message.data.AwakingMoveIDSlot2;
					variables.AwakingMoveIDSlot3 = message.data.AwakingMoveIDSlot3;
					variables.AwakingMoveIDSlot4 = message.data.AwakingMoveIDSlot4;
					variables.DeadZone = message.data.DeadZone;
					variables.Slot1Flow = message.data.Slot1Flow;
					variables.Slot2Flow = message.data.Slot2Flow;
					variables.Slot3Flow = message.data.Slot3Flow;
					variables.Slot4Flow = message.data.Slot4Flow;
					variables.ReturnFlow = message.data.ReturnFlow;
					variables.PassTarget = message.data.PassTarget;
					variables.AddonAbilitySlot1 = message.data.AddonAbilitySlot1;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
