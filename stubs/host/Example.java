// Stand-in host's example: starts the game with the mod and reads one player action a line from standard input.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Example {
	static final String VERBS = "verbs: join NAME [x y z] | ball x y z | goal x y z | tp x y z | look yaw pitch | key K [ms] | tick [n] | say /command"
			+ " | screen | hover x y | click x y | esc | hud | vars [NAME] | effects [NAME|ball] | effect NAME|ball EFFECT_ID SECONDS | die | relog | dim | tabs | render ball | where";
	private static int mouseX, mouseY;

	public static void main(String[] args) throws Exception {
		Game game = Game.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			Log.out("> " + line);
			try {
				run(game, line.trim());
			} catch (RuntimeException e) {
				Log.out("[error] " + e);
			}
		}
		game.stop();
		System.exit(0);
	}

	public static void run(Game game, String line) {
		String[] a = line.split("\\s+");
		Minecraft mc = game.client;
		switch (a[0]) {
			case "join" -> game.join(a[1], a.length > 4 ? d(a[2]) : 0, a.length > 4 ? d(a[3]) : 0, a.length > 4 ? d(a[4]) : 0);
			case "ball" -> game.runOnServer(() -> ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof ForgeSpawnEggItem).findFirst()
					.ifPresent(egg -> ((ForgeSpawnEggItem) egg).spawn(game.server.m_129783_(), d(a[1]), d(a[2]), d(a[3]))));
			case "goal" -> game.runOnServer(() -> game.server.m_129783_().m_7731_(BlockPos.m_274561_(d(a[1]), d(a[2]), d(a[3])),
					ForgeRegistries.BLOCKS.getValue(new ResourceLocation("project_blue_lock:goal_block")).m_49966_(), 3));
			case "tp" -> game.runOnServer(() -> game.localServerPlayer().m_6021_(d(a[1]), d(a[2]), d(a[3])));
			case "look" -> {
				game.runOnServer(() -> {
					game.localServerPlayer().m_146922_((float) d(a[1]));
					game.localServerPlayer().m_146926_((float) d(a[2]));
				});
				mc.f_91074_.m_146922_((float) d(a[1]));
				mc.f_91074_.m_146926_((float) d(a[2]));
			}
			case "key" -> key(game, a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0);
			case "tick" -> game.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "say" -> game.runOnServer(() -> {
				ServerPlayer p = game.localServerPlayer();
				game.server.m_129892_().m_230957_(new net.minecraft.commands.CommandSourceStack(p, p.m_20182_(), p.m_20155_(),
						game.server.m_129783_(), 4, p.m_7755_().getString(), p.m_5446_(), game.server, p), line.substring(4).trim());
			});
			case "screen" -> {
				if (mc.f_91080_ == null) {
					Log.out("[screen] none");
				} else {
					GuiGraphics g = new GuiGraphics();
					mc.f_91080_.m_88315_(g, mouseX, mouseY, 0);
					g.drawn.forEach(s -> Log.out("[screen] " + s));
				}
			}
			case "hover" -> {
				mouseX = Integer.parseInt(a[1]);
				mouseY = Integer.parseInt(a[2]);
			}
			case "click" -> {
				mouseX = Integer.parseInt(a[1]);
				mouseY = Integer.parseInt(a[2]);
				if (mc.f_91080_ != null)
					mc.f_91080_.m_6375_(mouseX, mouseY, 0);
			}
			case "esc" -> {
				if (mc.f_91080_ != null)
					mc.f_91080_.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
			}
			case "hud" -> {
				GuiGraphics g = new GuiGraphics();
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(mc.m_91268_(), g));
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(mc.m_91268_(), g));
				g.drawn.forEach(s -> Log.out("[hud] " + s));
			}
			case "vars" -> {
				ServerPlayer p = a.length > 1 ? game.player(a[1]) : game.localServerPlayer();
				game.runOnServer(() -> Log.out("[vars " + p.m_7755_().getString() + " server] " + p.serializeCaps() + " data " + p.getPersistentData()));
				Entity copy = mc.f_91073_.m_6815_(p.m_19879_());
				if (copy != null)
					Log.out("[vars " + p.m_7755_().getString() + " client] " + copy.serializeCaps() + " data " + copy.getPersistentData());
			}
			case "effects" -> {
				LivingEntity e = target(game, a.length > 1 ? a[1] : null);
				game.runOnServer(() -> Log.out("[effects " + e.m_7755_().getString() + " server] " + effects(e)));
				if (mc.f_91073_.m_6815_(e.m_19879_()) instanceof LivingEntity copy)
					Log.out("[effects " + e.m_7755_().getString() + " client] " + effects(copy));
			}
			case "effect" -> {
				LivingEntity e = target(game, a[1]);
				MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(a[2]));
				game.runOnServer(() -> e.m_7292_(new MobEffectInstance(effect, Integer.parseInt(a[3]) * 20, 0)));
				Log.out("[effect] applied " + a[2] + " to " + e.m_7755_().getString());
			}
			case "die" -> game.die();
			case "relog" -> game.relog();
			case "dim" -> game.changeDimension();
			case "tabs" -> net.minecraft.core.registries.Registries.CREATIVE_MODE_TABS.getValues().forEach(tab -> Log.out("[tab] " + tab.m_40786_().getString() + ": "
					+ tab.contents().stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList()));
			case "render" -> {
				for (Entity e : mc.f_91073_.entities()) {
					EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(e.m_6095_());
					if (!(e instanceof Player) && provider != null && provider.m_174009_(new EntityRendererProvider.Context()) instanceof GeoEntityRenderer<?> geo)
						geo.describe(e).forEach(s -> Log.out("[render] " + s));
				}
			}
			case "where" -> {
				for (Entity e : mc.f_91073_.entities()) {
					Vec3 pos = e.m_20182_(), motion = e.m_20184_();
					Log.out(String.format(java.util.Locale.ROOT, "[where] %s at %.2f %.2f %.2f motion %.2f %.2f %.2f", e.m_7755_().getString(), pos.f_82479_, pos.f_82480_,
							pos.f_82481_, motion.f_82479_, motion.f_82480_, motion.f_82481_));
				}
			}
			default -> Log.out(VERBS);
		}
	}

	private static void key(Game game, String name, int ms) {
		Minecraft mc = game.client;
		int code = name.length() == 1 ? Character.toUpperCase(name.charAt(0)) : -1;
		if (mc.f_91080_ != null) {
			mc.f_91080_.m_7933_(code, 0, 0);
			return;
		}
		List<KeyMapping> keys = code >= 0 ? KeyMapping.byKey(code) : List.of(KeyMapping.byName(name));
		keys.forEach(k -> k.m_7249_(true));
		game.tick(ms / 50);
		keys.forEach(k -> k.m_7249_(false));
	}

	private static LivingEntity target(Game game, String name) {
		if ("ball".equals(name))
			return (LivingEntity) game.call(() -> game.server.m_129783_().entities().stream().filter(e -> !(e instanceof Player)).findFirst().orElseThrow());
		return name == null ? game.localServerPlayer() : game.player(name);
	}

	private static String effects(LivingEntity e) {
		return e.m_21220_().stream().map(i -> ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()) + " " + i.m_19557_() + "t amp " + i.m_19564_()).toList().toString();
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}
}
