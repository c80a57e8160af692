package net.mcreator.projectbluelock.procedures;

import java.util.Timer;
import java.util.TimerTask;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class OnMuscelBulletAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reset to "false" by the step queued at 20.
		entity.getPersistentData().m_128359_("musclebullet", "true");
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:musclebullet entity @s 0 1 0 0 0 0 0 true true");
		if (entity instanceof LivingEntity) {
			// Counts timer runs, not server ticks. It makes 25 runs every 25 ms on the Timer's own
			// thread, so the push lasts about 600 ms of wall-clock time. On the server each push is
			// handed to the server thread, where the entity ticks; the client's own player has no
			// server, so its push is made on the Timer's thread.
			int durationTicks = 25;
			// pushes the entity horizontally along its look direction on each timer run
			new Timer().scheduleAtFixedRate(new TimerTask() {
				int ticks = 0;

				@Override
				public void run() {
					// Ends early once m_6084_() is false; cancel() stops only this task.
					if (ticks < durationTicks && entity.m_6084_()) {
						Runnable push = () -> {
							Vec3 direction = entity.m_20154_().m_82541_();
							// The vertical part is dropped before normalising, so looking up or down
							// does not slow the push. Speed is 0.8, and the existing vertical motion
							// is kept.
							Vec3 horizontal = new Vec3(direction.f_82479_, 0, direction.f_82481_).m_82541_();
							Vec3 motion = entity.m_20184_();
							entity.m_20334_(horizontal.f_82479_ * 0.8, motion.f_82480_, horizontal.f_82481_ * 0.8);
							entity.f_19789_ = 0;
						};
						if (entity.m_20194_() != null)
							entity.m_20194_().execute(push);
						else
							push.run();
						ticks++;
					} else {
						cancel();
					}
				}
			}, 0, 25);
		}
		ProjectBlueLockMod.queueServerWork(20, () -> {
			entity.getPersistentData().m_128359_("musclebullet", "false");
			// The FX is kept while FLOW is active; the flag above is reset either way.
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
				int XX = Math.round((float) entity.m_20185_());
				int YY = Math.round((float) entity.m_20186_());
				int ZZ = Math.round((float) entity.m_20189_());
				String MCcommand = "photon fx remove entity @s";
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(XX, YY, ZZ), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), entity).m_81324_(), MCcommand);
			}
		});
	}
}
