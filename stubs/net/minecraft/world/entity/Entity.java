// Stand-in for Minecraft's Entity: position, look, motion, capabilities and persistent data, with a plain tick.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider<Entity> implements CommandSource {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private int id = nextId++;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean noGravity, onGround, removed, invisible;
	public boolean f_19864_;
	public float f_19789_;
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		this.gatherCapabilities();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	/** Host side: moves the entity into another level, as a dimension change does. */
	public void setLevel(Level level) {
		this.level = level;
	}

	public int m_19879_() {
		return id;
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		// No finite check here; the game discards a NaN or infinite rotation.
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 m_20154_() {
		double pitch = xRot * Math.PI / 180, yaw = -yRot * Math.PI / 180;
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
		this.invalidateCaps();
	}

	public double m_20238_(Vec3 point) {
		return m_20182_().m_82557_(point);
	}

	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	public Component m_5446_() {
		// The game adds team formatting and a hover card; here it is the plain name.
		return m_7755_();
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public void revive() {
		removed = false;
		this.reviveCaps();
	}

	/** Called when a player's box touches this entity. */
	public void m_6123_(Player player) {
	}

	public void m_6075_() {
	}

	/** One tick: the entity's own base tick, then motion, gravity and a flat floor at y 0. */
	public void m_8119_() {
		m_6075_();
		if (removed)
			return;
		// The game's base Entity tick moves nothing; physics like this lives in its subclasses and
		// collides with real blocks, while here the ground is always y 0.
		Vec3 motion = deltaMovement;
		double dy = noGravity ? motion.f_82480_ : motion.f_82480_ - 0.08;
		x += motion.f_82479_;
		y += dy;
		z += motion.f_82481_;
		onGround = y <= 0;
		if (onGround) {
			y = 0;
			dy = 0;
			f_19789_ = 0;
		}
		double drag = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(motion.f_82479_ * drag, noGravity ? dy : dy * 0.98, motion.f_82481_ * drag);
	}

	/** Host side: what an entity writes when it is saved. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// The game saves position as a list tag named Pos, with motion, rotation, UUID and more;
		// here only X, Y and Z doubles and the Forge data.
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		tag.m_128365_("ForgeCaps", this.serializeCaps());
		tag.m_128365_("ForgeData", getPersistentData());
		return tag;
	}

	public void load(CompoundTag tag) {
		m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		this.deserializeCaps(tag.m_128469_("ForgeCaps"));
		persistentData = tag.m_128469_("ForgeData");
	}

	/** Host side: copies what the game sends a client about this entity each tick. */
	public void copyFrom(Entity other) {
		m_6034_(other.x, other.y, other.z);
		yRot = other.yRot;
		xRot = other.xRot;
		deltaMovement = other.deltaMovement;
		noGravity = other.noGravity;
		onGround = other.onGround;
	}
}
