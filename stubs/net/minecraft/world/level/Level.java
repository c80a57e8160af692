// Stand-in for Minecraft's Level: the entities and placed blocks of one dimension, on one side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = dimension("overworld");
	public static final ResourceKey<Level> f_46429_ = dimension("the_nether");
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	private static ResourceKey<Level> dimension(String name) {
		return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation(name));
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public abstract MinecraftServer m_7654_();

	@Override
	public synchronized <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities.values())
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public synchronized List<Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities.values())
			if (entity instanceof Player player)
				players.add(player);
		return players;
	}

	public synchronized Entity m_6815_(int id) {
		return entities.get(id);
	}

	public synchronized List<Entity> entities() {
		return new ArrayList<>(entities.values());
	}

	public synchronized boolean m_7967_(Entity entity) {
		entities.put(entity.m_19879_(), entity);
		return true;
	}

	public synchronized void removeEntity(Entity entity) {
		entities.remove(entity.m_19879_(), entity);
	}

	@Override
	public boolean m_46749_(BlockPos pos) {
		// Every position counts as loaded here; Minecraft reports whether the chunk holding it is
		// loaded.
		return true;
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and true is always returned; Minecraft notifies neighbours as the
		// flags ask and returns false when nothing changed.
		blocks.put(pos, state);
		return true;
	}

	public Map<BlockPos, BlockState> blocks() {
		return blocks;
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only logs the sound; Minecraft plays it to nearby players other than the one passed.
		host.Log.out("[sound] " + (sound == null ? "null" : sound.m_11660_()) + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		host.Log.out("[sound local] " + (sound == null ? "null" : sound.m_11660_()) + " at " + Math.round(x) + " " + Math.round(y) + " " + Math.round(z));
	}
}
