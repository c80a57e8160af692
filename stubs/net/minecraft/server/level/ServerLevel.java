// Stand-in for Minecraft's ServerLevel: ticks its entities, player touches and blocks entities stand in.
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/** One tick of every entity; players post their tick events around theirs. */
	public void tick() {
		for (Entity entity : entities()) {
			if (entity.m_213877_()) {
				removeEntity(entity);
				continue;
			}
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			entity.m_8119_();
			if (entity instanceof Player player) {
				AABB reach = player.m_20191_().m_82377_(1, 0.5, 1);
				for (LivingEntity touched : m_6443_(LivingEntity.class, reach, e -> e != player))
					touched.m_6123_(player);
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			// Every stored block is tested against the entity's box, where the game visits only
			// the cells the box covers.
			for (Map.Entry<BlockPos, BlockState> block : blocks().entrySet()) {
				BlockPos pos = block.getKey();
				AABB cell = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
				if (!entity.m_213877_() && entity.m_20191_().m_82381_(cell))
					block.getValue().m_60734_().m_7892_(block.getValue(), this, pos, entity);
			}
		}
	}
}
