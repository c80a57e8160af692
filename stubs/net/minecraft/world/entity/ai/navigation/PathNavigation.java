// Stand-in for Minecraft's PathNavigation: mobs here follow no paths, so stopping is all there is.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	public void m_26573_() {
	}
}
