// Stand-in for Minecraft's InventoryScreen: only the entity preview, recorded as drawn.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void m_274545_(GuiGraphics guiGraphics, int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
		guiGraphics.drawn.add("entity " + entity.m_7755_().getString() + " at " + guiGraphics.at(x, y));
	}
}
