/*
 * Client screen for the weapon spin menu that draws a panel with four slot rows and a fifth slot
 * on the right. Each slot is labelled with text that procedures compute for the viewing player,
 * with spin and awakening image buttons placed beside it. A button press sends a
 * WeaponSpinGuiButtonMessage with the button id and the menu's x, y, z to the server, and the same
 * id is also handled locally at once. Each awakening button and its hover tooltip show only while
 * a matching procedure returns true, and this is checked again every frame. The buttons are also
 * stored in the menu's shared guistate map.
 */
package net.mcreator.projectbluelock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.network.WeaponSpinGuiButtonMessage;
import net.mcreator.projectbluelock.procedures.DisplayAwakeningButtonProcedure;
import net.mcreator.projectbluelock.procedures.DisplayAwakeningButtonSlot3Procedure;
import net.mcreator.projectbluelock.procedures.DisplayAwakeningButtonSlot4Procedure;
import net.mcreator.projectbluelock.procedures.ReturnFlowGuiProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot1AwakeningMoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot1MoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot2FlowProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot2MoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot3FlowProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot3MoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot4FlowProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSlot4MoveProcedure;
import net.mcreator.projectbluelock.procedures.ReturnSpinsProcedure;
import net.mcreator.projectbluelock.procedures.ReturnuseasAwakeningProcedure;
import net.mcreator.projectbluelock.world.inventory.WeaponSpinGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WeaponSpinGuiScreen extends AbstractContainerScreen<WeaponSpinGuiMenu> {
	/**
	 * This is the menu's static map; m_7856_ puts each button into it under a "button:" key.
	 */
	private final static HashMap<String, Object> guistate = WeaponSpinGuiMenu.guistate;
	private final Level world;
	/**
	 * The block position is copied from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_spinbutton;
	ImageButton imagebutton_spinbutton1;
	ImageButton imagebutton_spinbutton2;
	ImageButton imagebutton_spinbutton3;
	ImageButton imagebutton_awakenbutton;
	ImageButton imagebutton_awakenbutton1;
	ImageButton imagebutton_awakenbutton2;
	ImageButton imagebutton_awakenbutton3;
	ImageButton imagebutton_spinbutton4;

	public WeaponSpinGuiScreen(WeaponSpinGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With zero width and height, the origin f_97735_/f_97736_ lands at the screen centre.
		// Every offset below is measured from there, and the panel spans from -126 to +150 across.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("project_blue_lock:textures/screens/weapon_spin_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background, inherited rendering and the default tooltip come first, so the custom hover
		// tooltips below draw on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover box is 24 px square with exclusive bounds; slot 1 covers x in (left+13,
		// left+37) and y in (top-66, top-42), which encloses the 16x16 awakening button at
		// (left+14, top-60). The tooltip appears only while the predicate that shows that button
		// is true.
		if (ReturnuseasAwakeningProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ - 66 && mouseY < this.f_97736_ - 42)
				guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnSlot1AwakeningMoveProcedure.execute(entity)), mouseX, mouseY);
		}
		if (DisplayAwakeningButtonProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ - 24 && mouseY < this.f_97736_ + 0)
				guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnSlot2FlowProcedure.execute(entity)), mouseX, mouseY);
		}
		if (DisplayAwakeningButtonSlot3Procedure.execute(entity)) {
			if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ + 15 && mouseY < this.f_97736_ + 39)
				guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnSlot3FlowProcedure.execute(entity)), mouseX, mouseY);
		}
		if (DisplayAwakeningButtonSlot4Procedure.execute(entity)) {
			if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ + 57 && mouseY < this.f_97736_ + 81)
				guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnSlot4FlowProcedure.execute(entity)), mouseX, mouseY);
		}
		// This box is not gated and lies over the right-hand slot frame drawn at (left+108,
		// top-70).
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 136 && mouseY > this.f_97736_ - 66 && mouseY < this.f_97736_ - 42)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnFlowGuiProcedure.execute(entity)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and standard alpha blending is enabled, so transparent
		// parts of the PNGs show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 276x225 backdrop is placed at (left-126, top-111); region and texture sizes match,
		// so it is drawn 1:1.
		guiGraphics.m_280163_(new ResourceLocation("project_blue_lock:textures/screens/guibluelock.png"), this.f_97735_ - 126, this.f_97736_ - 111, 0, 0, 276, 225, 276, 225);
		// Four 32x32 slot frames form a column at x left-117 and y -71, -32, +9, +50 (steps of 39,
		// then 41), one frame per button row.
		guiGraphics.m_280163_(new ResourceLocation("project_blue_lock:textures/screens/slot1.png"), this.f_97735_ - 117, this.f_97736_ - 71, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("project_blue_lock:textures/screens/slot1.png"), this.f_97735_ - 117, this.f_97736_ - 32, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("project_blue_lock:textures/screens/slot1.png"), this.f_97735_ - 117, this.f_97736_ + 9, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("project_blue_lock:textures/screens/slot1.png"), this.f_97735_ - 117, this.f_97736_ + 50, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("project_blue_lock:textures/screens/slot1.png"), this.f_97735_ + 108, this.f_97736_ - 70, 0, 0, 32, 32, 32, 32);
		// Blending is switched off again so later draws are not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled here and returns true, so super never receives it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes through the client's local player instead of the default key handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the container origin, so x -81 lines each move name up
		// with the left edge of the spin button below it. Colour -1 is opaque white, and false
		// turns off the text shadow.
		guiGraphics.m_280056_(f_96547_, ReturnSlot1MoveProcedure.execute(entity), -81, -71, -1, false);

		guiGraphics.m_280056_(f_96547_, ReturnSlot2MoveProcedure.execute(entity), -81, -31, -1, false);

		guiGraphics.m_280056_(f_96547_, ReturnSlot3MoveProcedure.execute(entity), -81, 10, -1, false);

		guiGraphics.m_280056_(f_96547_, ReturnSlot4MoveProcedure.execute(entity), -81, 51, -1, false);

		// The title comes from a translation key rather than a procedure.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.project_blue_lock.weapon_spin_gui.label_weapon_spin"), -17, -94, -1, false);

		// The same spin text is computed and drawn five times per frame. Four copies sit at x -46,
		// just right of each 32-px spin button (-81 to -49), and the fifth sits at (113, -19),
		// just beneath the right-hand button, which ends at -20.
		guiGraphics.m_280056_(f_96547_, ReturnSpinsProcedure.execute(entity), -46, -56, -1, false);

		guiGraphics.m_280056_(f_96547_, ReturnSpinsProcedure.execute(entity), -46, -15, -1, false);

		guiGraphics.m_280056_(f_96547_, ReturnSpinsProcedure.execute(entity), -46, 26, -1, false);

		guiGraphics.m_280056_(f_96547_, ReturnSpinsProcedure.execute(entity), -46, 67, -1, false);

		guiGraphics.m_280056_(f_96547_, ReturnSpinsProcedure.execute(entity), 113, -19, -1, false);
	}

	@Override
	public void m_7856_() {
		// The super call sets f_97735_/f_97736_, which every button position below depends on, so
		// it must run first.
		super.m_7856_();
		// The arguments give the position, a 32x16 size, texture offset (0,0), a 16-px vertical
		// step to the hovered frame, and a 32x32 atlas with the normal and hovered frames stacked.
		this.imagebutton_spinbutton = new ImageButton(this.f_97735_ - 81, this.f_97736_ - 58, 32, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_spinbutton.png"), 32, 32, e -> {
					// The id is sent to the server and also handled on the client right away with
					// the same arguments. Ids 0-3 are the row spin buttons, 4-7 the awakening
					// buttons and 8 the right-hand spin button.
					ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(0, x, y, z));
					WeaponSpinGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button goes into the shared map before m_142416_ adds it to the screen's widgets.
		guistate.put("button:imagebutton_spinbutton", imagebutton_spinbutton);
		this.m_142416_(imagebutton_spinbutton);
		this.imagebutton_spinbutton1 = new ImageButton(this.f_97735_ - 81, this.f_97736_ - 18, 32, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_spinbutton1.png"), 32, 32, e -> {
					ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(1, x, y, z));
					WeaponSpinGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_spinbutton1", imagebutton_spinbutton1);
		this.m_142416_(imagebutton_spinbutton1);
		this.imagebutton_spinbutton2 = new ImageButton(this.f_97735_ - 81, this.f_97736_ + 23, 32, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_spinbutton2.png"), 32, 32, e -> {
					ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(2, x, y, z));
					WeaponSpinGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_spinbutton2", imagebutton_spinbutton2);
		this.m_142416_(imagebutton_spinbutton2);
		this.imagebutton_spinbutton3 = new ImageButton(this.f_97735_ - 81, this.f_97736_ + 64, 32, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_spinbutton3.png"), 32, 32, e -> {
					ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(3, x, y, z));
					WeaponSpinGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_spinbutton3", imagebutton_spinbutton3);
		this.m_142416_(imagebutton_spinbutton3);
		// The awakening buttons are 16x16 on a 16x32 atlas, placed at left+14 beside each row
		// inside the hover boxes checked in m_88315_.
		this.imagebutton_awakenbutton = new ImageButton(this.f_97735_ + 14, this.f_97736_ - 60, 16, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_awakenbutton.png"), 16, 32, e -> {
					// The press repeats the visibility predicate, so nothing is sent if the
					// condition turned false after the last frame.
					if (ReturnuseasAwakeningProcedure.execute(entity)) {
						ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(4, x, y, z));
						WeaponSpinGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Visibility is recomputed from the predicate on every render call before the
				// button draws.
				this.f_93624_ = ReturnuseasAwakeningProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_awakenbutton", imagebutton_awakenbutton);
		this.m_142416_(imagebutton_awakenbutton);
		// Rows 2-4 follow the same pattern with ids 5-7, each gated by its own Display procedure,
		// matching the tooltip checks in m_88315_.
		this.imagebutton_awakenbutton1 = new ImageButton(this.f_97735_ + 14, this.f_97736_ - 19, 16, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_awakenbutton1.png"), 16, 32, e -> {
					if (DisplayAwakeningButtonProcedure.execute(entity)) {
						ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(5, x, y, z));
						WeaponSpinGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = DisplayAwakeningButtonProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_awakenbutton1", imagebutton_awakenbutton1);
		this.m_142416_(imagebutton_awakenbutton1);
		this.imagebutton_awakenbutton2 = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 21, 16, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_awakenbutton2.png"), 16, 32, e -> {
					if (DisplayAwakeningButtonSlot3Procedure.execute(entity)) {
						ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(6, x, y, z));
						WeaponSpinGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = DisplayAwakeningButtonSlot3Procedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_awakenbutton2", imagebutton_awakenbutton2);
		this.m_142416_(imagebutton_awakenbutton2);
		this.imagebutton_awakenbutton3 = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 63, 16, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_awakenbutton3.png"), 16, 32, e -> {
					if (DisplayAwakeningButtonSlot4Procedure.execute(entity)) {
						ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(7, x, y, z));
						WeaponSpinGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = DisplayAwakeningButtonSlot4Procedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_awakenbutton3", imagebutton_awakenbutton3);
		this.m_142416_(imagebutton_awakenbutton3);
		// This button sits just under the right-hand slot frame (the frame ends at top-38, the
		// button starts at top-36) and sends id 8. Like the row spin buttons, it is always shown.
		this.imagebutton_spinbutton4 = new ImageButton(this.f_97735_ + 108, this.f_97736_ - 36, 32, 16, 0, 0, 16,
				new ResourceLocation("project_blue_lock:textures/screens/atlas/imagebutton_spinbutton4.png"), 32, 32, e -> {
					ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new WeaponSpinGuiButtonMessage(8, x, y, z));
					WeaponSpinGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_spinbutton4", imagebutton_spinbutton4);
		this.m_142416_(imagebutton_spinbutton4);
	}
}
