/*
 * Starts a dash for the entity: a ninjarunvfx photon effect at once, then a java.util.Timer that
 * sets its horizontal velocity on 35 runs at 35 ms intervals. A ServerPlayer also gets
 * m_6842_(true) and MobEffects.f_19609_ for 999999 ticks. After 25 ticks a queued task removes the
 * photon effect unless the entity has FLOW, and removes f_19609_ from any LivingEntity, ending
 * that long effect early. The Timer counts wall-clock time and the queued task counts server
 * ticks, so the two endings are not tied to each other.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Timer;
import java.util.TimerTask;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class OnNinjaRunAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:ninjarunvfx entity @s 0 1 0 0 0 0 1.5 1.5 1.5 0 true true");
		if (entity instanceof LivingEntity) {
		    // It makes 35 runs every 35 ms, so the push lasts about 1.2 s of wall-clock time at
		    // speed 0.4. On the server each push is handed to the server thread, where the entity
		    // ticks; the client's own player has no server, so its push is made on the Timer's thread.
		    int durationTicks = 35;
		    // pushes the entity horizontally along its look direction on each timer run
		    new Timer().scheduleAtFixedRate(new TimerTask() {
		    int ticks = 0;
		    @Override
		    public void run() {
		        // Ends with cancel() once 35 runs are done or m_6084_() returns false, so the
		        // pushes can stop early.
		        if (ticks < durationTicks && entity.m_6084_()) {
		            Runnable push = () -> {
		                Vec3 direction = entity.m_20154_().m_82541_();
		                Vec3 horizontal = new Vec3(direction.f_82479_, 0, direction.f_82481_).m_82541_();
		                Vec3 motion = entity.m_20184_();
		                // Example: m_20154_() = (0.6, -0.5, 0.8) normalises to about (0.537,
		                // -0.447, 0.716), the flattened vector renormalises to (0.6, 0, 0.8), and
		                // the velocity becomes (0.24, current y, 0.32).
		                entity.m_20334_(horizontal.f_82479_ * 0.4, motion.f_82480_, horizontal.f_82481_ * 0.4);
		                entity.f_19789_ = 0;
		            };
		            if (entity.m_20194_() != null)
		                entity.m_20194_().execute(push);
		            else
		                push.run();
		            // Counted on the Timer thread when the push is handed off, not when the server
		            // thread runs it.
		            ticks++;
		        } else {
		            cancel();
		        }
		    }
		    }, 0, 35);
		}
		if (entity instanceof ServerPlayer _player) {
			_player.m_6842_(true);
			_player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 999999, 0, false, false, false));
			_player.f_19864_ = true;
		}
		ProjectBlueLockMod.queueServerWork(25, () -> {
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
				int XX = Math.round((float) entity.m_20185_());
				int YY = Math.round((float) entity.m_20186_());
				int ZZ = Math.round((float) entity.m_20189_());
				String MCcommand = "photon fx remove entity @s";
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(XX, YY, ZZ), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), entity).m_81324_(), MCcommand);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19609_);
		});
	}
}
