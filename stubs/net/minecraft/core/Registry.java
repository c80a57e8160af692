// Stand-in for Minecraft's Registry: only names the type a registry's ResourceKey stands for.
package net.minecraft.core;

public interface Registry<T> {
}
