// Stand-in for Minecraft's AbstractWidget: a box that renders and takes clicks only while visible and active.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
	public boolean f_93624_ = true;
	public boolean f_93623_ = true;
	protected int x, y, width, height;
	protected boolean isHovered;

	public AbstractWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (this.f_93624_) {
			this.isHovered = inside(mouseX, mouseY);
			this.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
		}
	}

	protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks);

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (this.f_93623_ && this.f_93624_ && button == 0 && inside(mouseX, mouseY)) {
			// No click sound plays here, unlike Minecraft, which plays the button sound before
			// onClick.
			this.onClick(mouseX, mouseY);
			return true;
		}
		return false;
	}

	protected void onClick(double mouseX, double mouseY) {
	}

	private boolean inside(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
