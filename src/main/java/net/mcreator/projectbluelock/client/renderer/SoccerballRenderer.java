/*
 * Draws the soccer ball entity through GeckoLib, which takes geometry, texture and animation from
 * the SoccerballModel that this renderer hands to its base class.
 */
package net.mcreator.projectbluelock.client.renderer;

import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.entity.model.SoccerballModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SoccerballRenderer extends GeoEntityRenderer<SoccerballEntity> {
	public SoccerballRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SoccerballModel());
	}
}
