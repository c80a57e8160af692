// Stand-in for Minecraft's Direction: a block face; the mod names none and passes null.
package net.minecraft.core;

public enum Direction {
}
