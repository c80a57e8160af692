/*
 * Declares the mod's entity types in a deferred register, which the main mod class attaches to the
 * mod bus, and supplies their attributes when Forge builds attribute maps. The soccer ball type is
 * a 0.6 by 0.6 box that is built only when the register fires, so SOCCERBALL.get() works only
 * after registration.
 */
package net.mcreator.projectbluelock.init;

import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProjectBlueLockModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "project_blue_lock");
	public static final RegistryObject<EntityType<SoccerballEntity>> SOCCERBALL = register("soccerball",
			EntityType.Builder.<SoccerballEntity>m_20704_(SoccerballEntity::new, MobCategory.f_21103_).m_20699_(0.6f, 0.6f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Finishing the builder inside the supplier delays creating the type until registration
		// and ties it to its registry name.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type needs its attributes before any of it can be created.
		event.put(SOCCERBALL.get(), SoccerballEntity.createAttributes().m_22265_());
	}
}
