// Stand-in for Minecraft's Font: passed to GuiGraphics, which records text without measuring it.
package net.minecraft.client.gui;

public class Font {
}
