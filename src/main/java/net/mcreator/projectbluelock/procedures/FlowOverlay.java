package net.mcreator.projectbluelock.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only overlay. `active` follows whether the local player has FLOW, and alpha eases toward
 * it one step per tick.
 */
@Mod.EventBusSubscriber(modid = "project_blue_lock", value = Dist.CLIENT)
public class FlowOverlay {

	/* ── state ── */
	public static boolean active = false;

	private static float alpha = 0f;
	/**
	 * One alpha step per tick. A full fade in or out takes 29 ticks (1 / 0.035 ≈ 28.6, rounded
	 * up).
	 */
	private static final float FADE_SPEED = 0.035f;

	/* ── tick fade (client side end tick) ── */
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent e) {
		// ClientTickEvent fires in both START and END phases. Filtering to END keeps the fade at
		// one step per tick.
		if (e.phase != TickEvent.Phase.END)
			return;
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		active = player != null && player.m_21023_(ProjectBlueLockModMobEffects.FLOW.get());
		if (active && alpha < 1f)
			alpha = Math.min(1f, alpha + FADE_SPEED);
		if (!active && alpha > 0f)
			alpha = Math.max(0f, alpha - FADE_SPEED);
	}

	/* ── overlay render ── */
	// Once a frame, after the HUD's overlays, so the band is drawn once and on top.
	@SubscribeEvent
	public static void onRenderOverlay(RenderGuiEvent.Post e) {
		// Once fully faded out nothing is drawn, even if the player exists.
		if (alpha <= 0f)
			return;

		Minecraft mc = Minecraft.m_91087_();
		/* don't render while F1 hides HUD */
		if (mc.f_91066_.f_92062_)
			return;

		GuiGraphics gfx = e.getGuiGraphics();
		int W = mc.m_91268_().m_85445_();
		int H = mc.m_91268_().m_85446_();
		LocalPlayer player = mc.f_91074_;
		if (player == null)
			return;

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		/* ── tilted dark band ── */
		PoseStack ps = gfx.m_280168_();
		ps.m_85836_();
		// The centre is moved to mid-screen before the rotation, so the band tilts about the
		// screen centre.
		ps.m_85837_(W / 2, H / 2, 0);
		ps.m_252781_(Axis.f_252403_.m_252977_(-15f)); // slight tilt

		// Example: W = 480 gives bW = 720, so ends reach 360 px from centre.
		int bW = (int) (W * 1.5f); // wide enough to cover corners when rotated
		int bH = 100;

		/* main panel */
		gfx.m_280509_(-bW / 2, -bH / 2, bW / 2, bH / 2, rgba(0, 0, 0, (int) (230 * alpha)));

		/* edge glow lines */
		int eCol = rgba(0, 180, 255, (int) (80 * alpha));
		gfx.m_280509_(-bW / 2, -bH / 2 - 3, bW / 2, -bH / 2, eCol);
		gfx.m_280509_(-bW / 2, bH / 2, bW / 2, bH / 2 + 3, eCol);

		/* top + bottom fade strips */
		gfx.m_280024_(-bW / 2, -bH / 2 - 14, bW / 2, -bH / 2 - 3, rgba(0, 0, 0, 0), rgba(0, 140, 255, (int) (30 * alpha)));
		gfx.m_280024_(-bW / 2, bH / 2 + 3, bW / 2, bH / 2 + 14, rgba(0, 140, 255, (int) (30 * alpha)), rgba(0, 0, 0, 0));

		ps.m_85849_();

		/* ── skin renderer ── */
		int skinX = W / 2;
		int skinY = H / 2 + 40;

		/* draws the local player's model below the band */
		InventoryScreen.m_274545_(gfx, skinX, skinY, 40, 0f, 0f, player);

		RenderSystem.disableBlend();
	}

	/* ── helper ── */
	private static int rgba(int r, int g, int b, int a) {
		// Alpha is clamped because 256 or more would overflow the top byte. r, g and b are passed
		// through unclamped, and every caller here uses 0–255.
		a = Math.max(0, Math.min(255, a));
		return (a << 24) | (r << 16) | (g << 8) | b;
	}
}
