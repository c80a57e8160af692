/*
 * On the client only, binds the soccer ball entity type to SoccerballRenderer when Forge asks for
 * renderers; get() is called here, so the entity type must already be registered.
 */
package net.mcreator.projectbluelock.init;

import net.mcreator.projectbluelock.client.renderer.SoccerballRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ProjectBlueLockModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ProjectBlueLockModEntities.SOCCERBALL.get(), SoccerballRenderer::new);
	}
}
