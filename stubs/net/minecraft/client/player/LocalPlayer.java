// Stand-in for Minecraft's LocalPlayer: the client's own player; closing a menu closes the screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		host.Game.get().runOnServer(() -> {
			Player server = host.Game.get().localServerPlayer();
			if (server != null)
				server.f_36096_ = null;
		});
		Minecraft.m_91087_().m_91152_(null);
	}
}
