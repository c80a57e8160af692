// Stand-in for GeckoLib's GeoEntityRenderer: holds an entity's GeoModel and reports the resources it resolves.
package software.bernie.geckolib.renderer;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	// Host-facing: the model, texture and animation resolved for the entity (one of T), each with whether it exists on the classpath
	@SuppressWarnings("unchecked")
	public List<String> describe(Entity entity) {
		T animatable = (T) entity;
		return List.of(line("model", model.getModelResource(animatable)), line("texture", model.getTextureResource(animatable)), line("animation", model.getAnimationResource(animatable)));
	}

	private static String line(String kind, ResourceLocation resource) {
		boolean present = GeoEntityRenderer.class.getResource("/assets/" + resource.m_135827_() + "/" + resource.m_135815_()) != null;
		return kind + " " + resource + (present ? " present" : " MISSING");
	}
}
