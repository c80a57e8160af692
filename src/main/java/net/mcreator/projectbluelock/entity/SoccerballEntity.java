/*
 * Defines the soccer ball as a pathfinding mob that GeckoLib renders, with its game logic kept in
 * procedure classes. One override passes its level and itself to
 * SoccerballOnEntityTickUpdateProcedure. Another passes its level, its coordinates, itself and the
 * given Player to SoccerballPlayerCollidesWithThisEntityProcedure. Both overrides call the base
 * method first.
 */
package net.mcreator.projectbluelock.entity;

import net.mcreator.projectbluelock.procedures.SoccerballOnEntityTickUpdateProcedure;
import net.mcreator.projectbluelock.procedures.SoccerballPlayerCollidesWithThisEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SoccerballEntity extends PathfinderMob implements GeoEntity {
	/**
	 * GeckoLib animation state for this ball, created once per instance and handed out by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SoccerballEntity(EntityType<SoccerballEntity> type, Level world) {
		super(type, world);
	}

	// The texture's name under textures/entities/, read by SoccerballModel.
	public String getTexture() {
		return "soccerballbluelock";
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		SoccerballOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		SoccerballPlayerCollidesWithThisEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
	}

	/**
	 * Starts from the base mob attribute set and overrides two attributes with 0.3 and 10;
	 * ProjectBlueLockModEntities registers the built set for this entity type.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The ball plays no animations.
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
