// Stand-in for Minecraft's Items: only AIR, the item of a block without an item form and of an empty stack.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
}
