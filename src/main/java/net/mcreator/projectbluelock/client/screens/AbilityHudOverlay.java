/*
 * Redraws the HUD text from scratch each time the GUI is about to render, with nothing cached
 * between frames. Each row's string comes from a procedure class that is given the client's
 * player. The four slot rows join a move name with its cooldown text, and the last two rows show
 * the flow bar and the pass target.
 */
package net.mcreator.projectbluelock.client.screens;

import net.mcreator.projectbluelock.procedures.HideSlot1NormalMoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnFlowBarProcedure;
import net.mcreator.projectbluelock.procedures.ReturnPassTargetProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot1AddonMoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot1CooldownProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot1MoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot2CooldownProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot2MoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot3CooldownProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot3MoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot4CooldownProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot4MoveProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The in-game HUD, drawn every frame in the bottom-left corner: the four slots' moves, each with
 * its cooldown beside it, then the flow bar and the pass target.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class AbilityHudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		// With no player there is nothing to pass to the procedures, so the handler returns
		// without drawing.
		if (entity == null)
			return;
		// Rows stack 12 apart above h, from h - 70 for slot 1 to h - 10 for the pass target; with
		// h = 240 they sit at 170, 182, 194, 206, 218 and 230.
		int h = event.getWindow().m_85446_();
		Font font = Minecraft.m_91087_().f_91062_;
		GuiGraphics guiGraphics = event.getGuiGraphics();
		// Slot 1 shows its addon move instead of its own while one is set.
		String slot1 = HideSlot1NormalMoveProcedure.execute(entity) ? ReturnSlot1MoveProcedure.execute(entity) : ReturnSlot1AddonMoveProcedure.execute(entity);
		// The cooldown text is appended with no separator, so any spacing must come from the
		// procedures' own strings.
		guiGraphics.m_280056_(font, slot1 + ReturnSlot1CooldownProcedure.execute(entity), 6, h - 70, -1, false);
		guiGraphics.m_280056_(font, ReturnSlot2MoveProcedure.execute(entity) + ReturnSlot2CooldownProcedure.execute(entity), 6, h - 58, -1, false);
		guiGraphics.m_280056_(font, ReturnSlot3MoveProcedure.execute(entity) + ReturnSlot3CooldownProcedure.execute(entity), 6, h - 46, -1, false);
		guiGraphics.m_280056_(font, ReturnSlot4MoveProcedure.execute(entity) + ReturnSlot4CooldownProcedure.execute(entity), 6, h - 34, -1, false);
		guiGraphics.m_280056_(font, ReturnFlowBarProcedure.execute(entity), 6, h - 22, -1, false);
		guiGraphics.m_280056_(font, ReturnPassTargetProcedure.execute(entity), 6, h - 10, -1, false);
	}
}
