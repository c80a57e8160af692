/*
 * Gives GeckoLib the resource paths for a soccer ball entity: fixed geometry and animation files
 * in the project_blue_lock namespace, plus a texture chosen per entity.
 */
package net.mcreator.projectbluelock.entity.model;

import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoccerballModel extends GeoModel<SoccerballEntity> {

	@Override
	public ResourceLocation getAnimationResource(SoccerballEntity entity) {
		return new ResourceLocation("project_blue_lock", "animations/soccerballbluelock.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SoccerballEntity entity) {
		return new ResourceLocation("project_blue_lock", "geo/soccerballbluelock.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SoccerballEntity entity) {
		// The texture name is read from the entity on each call; a getTexture() of "ball" resolves
		// to project_blue_lock:textures/entities/ball.png.
		return new ResourceLocation("project_blue_lock", "textures/entities/" + entity.getTexture() + ".png");
	}

}
