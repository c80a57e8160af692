// Stand-in for Minecraft's Button: a widget that calls its OnPress when clicked.
package net.minecraft.client.gui.components;

public abstract class Button extends AbstractWidget {
	protected final Button.OnPress onPress;

	protected Button(int x, int y, int width, int height, Button.OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	@Override
	protected void onClick(double mouseX, double mouseY) {
		this.onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
