// Stand-in for Forge's ForgeRegistries: the game's registries that the mod's deferred registers fill, with the game's own effects the mod gives.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(key("block"));
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(key("item"));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(key("mob_effect"));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(key("sound_event"));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(key("entity_type"));
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(key("menu"));

	static {
		// the game's own effects that the mod gives, under the game's ids
		MOB_EFFECTS.register(new ResourceLocation("speed"), MobEffects.f_19596_);
		MOB_EFFECTS.register(new ResourceLocation("invisibility"), MobEffects.f_19609_);
		MOB_EFFECTS.register(new ResourceLocation("glowing"), MobEffects.f_19619_);
	}

	private static <T> ResourceKey<Registry<T>> key(String name) {
		return ResourceKey.m_135788_(new ResourceLocation(name));
	}
}
