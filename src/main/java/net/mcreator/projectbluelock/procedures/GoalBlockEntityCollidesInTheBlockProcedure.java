package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GoalBlockEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A ball scores once: it is removed at once, so a second goal block it touches in the
		// same tick finds it removed.
		if (entity instanceof SoccerballEntity && !entity.m_9236_().m_5776_() && !entity.m_213877_()) {
			for (Entity entityiterator : entity.m_9236_().m_6907_()) {
				if (entityiterator instanceof Player _player)
					_player.m_5661_(Component.m_237113_("\u00A7bProject: Blue Lock \u00A78\u279D \u00A7fGoal!"), false);
			}
			entity.m_146870_();
		}
	}
}
