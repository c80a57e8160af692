// Stand-in for Minecraft's LivingEntity: effects that start, tick, run out and end on the server.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final AttributeMap attributes;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(EntityAttributeCreationEvent.ATTRIBUTES.get(type));
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		// Unlike Minecraft, which merges a new instance into the one it already holds, this stub
		// replaces it whenever the amplifier is not lower.
		if (old != null && old.m_19564_() > instance.m_19564_())
			return false;
		effects.put(instance.m_19544_(), instance);
		if (old == null && !m_9236_().m_5776_())
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance old = effects.remove(effect);
		if (old != null && !m_9236_().m_5776_())
			effect.m_6386_(this, attributes, old.m_19564_());
		return old != null;
	}

	public java.util.Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	/** Host side: the client's copy of the effects, as the game sends them to a player. */
	public void copyEffectsFrom(LivingEntity other) {
		effects.clear();
		for (MobEffectInstance i : other.effects.values())
			effects.put(i.m_19544_(), new MobEffectInstance(i.m_19544_(), i.m_19557_(), i.m_19564_()));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_9236_().m_5776_())
			return;
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (effects.get(instance.m_19544_()) == instance && !instance.tick(this))
				m_21195_(instance.m_19544_());
		}
	}
}
