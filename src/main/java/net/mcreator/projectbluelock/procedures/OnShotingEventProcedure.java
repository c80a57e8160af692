/*
 * Raises a player's KickPower by 4 at the end of each player tick while IsShoting is true, and
 * sends the new value to the player as a whole-number percentage. The tick handler and the public
 * execute(Entity) both route into the private execute, the latter passing a null event.
 */
package net.mcreator.projectbluelock.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnShotingEventProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick adds 4 once rather than once per phase.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Growth stops once KickPower equals exactly 100; starting from 0 it goes 4, 8, and so on
		// up to 100 over 25 ticks. When the capability is missing, reads fall back to a fresh
		// PlayerVariables and the ifPresent write below does nothing.
		if (((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).IsShoting == true) && ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).KickPower != 100)) {
			// The sum is held in a local so the lambda can capture it.
			double ShotPower = (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).KickPower + 4;
			entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KickPower = ShotPower;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				// DecimalFormat("##") prints no fraction digits, so 48.0 is shown as 48 followed
				// by the percent sign.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7l" + new DecimalFormat("##").format((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).KickPower) + "%"), true);
			}
		}
	}
}
