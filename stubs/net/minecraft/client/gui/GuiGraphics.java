// Stand-in for Minecraft's GuiGraphics: draws nothing, records each text, texture, fill, gradient and tooltip.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	// Host-facing: one line per thing drawn, at absolute coordinates (after the pose's translation)
	public final List<String> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text \"" + text + "\" at " + at(x, y));
	}

	public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean present = GuiGraphics.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
		drawn.add("texture " + texture + " at " + at(x, y) + " size " + width + "x" + height + " uv " + (int) u + "," + (int) v + (present ? " present" : " MISSING"));
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		drawn.add("fill " + at(x1, y1) + " to " + at(x2, y2) + String.format(" color #%08X", color));
	}

	public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		drawn.add("gradient " + at(x1, y1) + " to " + at(x2, y2) + String.format(" color #%08X to #%08X", colorFrom, colorTo));
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		drawn.add("tooltip \"" + text.getString() + "\" at " + at(x, y));
	}

	// A point moved by the pose's current translation, as "x,y"
	public String at(int x, int y) {
		return (int) (x + pose.x()) + "," + (int) (y + pose.y());
	}
}
