// Stand-in for Minecraft 1.8 and Forge's loader: the game instance, its display, a mod loaded as Forge does, and the host's input and frames.
package net.minecraft.client;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Minecraft {

    private static Minecraft instance;

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final GameSettings field_71474_y = new GameSettings();
    public GuiIngame field_71456_v;
    public final FontRenderer field_71466_p = new FontRenderer();
    public EntityPlayerSP field_71439_g;
    public GuiScreen currentScreen;
    public boolean running = true;
    /** The other players in the world, by UUID. */
    public final Map<UUID, EntityPlayer> players = new LinkedHashMap<>();
    private int mouseX;
    private int mouseY;
    private final Session session;
    private final TextureManager textureManager = new TextureManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final Framebuffer framebuffer = new Framebuffer();
    private final RenderManager renderManager = new RenderManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    private Minecraft(String username) {
        this.session = new Session(username);
        this.field_71456_v = new GuiIngame(this);
    }

    /** Starts the game: the display, then the mod as Forge loads it, then the vanilla main menu. */
    public static Minecraft start(String username, String modClass) throws Exception {
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.setResizable(true);
        Display.setTitle("Minecraft 1.8");
        Display.create();
        instance = new Minecraft(username);
        if (modClass != null) instance.loadMod(Class.forName(modClass));
        instance.func_147108_a(new GuiMainMenu());
        return instance;
    }

    /** Forge's part: make the @Mod class, set its @Mod.Instance field, then pre-init and post-init. */
    private void loadMod(Class<?> modClass) throws ReflectiveOperationException {
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is not a @Mod");
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
        }
        // Forge also fires an initialization event between these two; this stub fires only
        // pre-init and post-init, so a handler for that event is never called.
        for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLPostInitializationEvent() }) {
            for (Method method : modClass.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Session func_110432_I() {
        return session;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }

    public Framebuffer func_147110_a() {
        return framebuffer;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public ItemRenderer func_175597_ag() {
        return itemRenderer;
    }

    public NetHandlerPlayClient func_147114_u() {
        return field_71439_g == null ? null : field_71439_g.field_71174_a;
    }

    public void func_71400_g() {
        running = false;
    }

    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        // Unlike the game, this stub does not call onGuiClosed on the screen it replaces, and a
        // null screen outside a world stays null instead of becoming the main menu.
        currentScreen = event.gui;
        if (currentScreen != null) {
            ScaledResolution res = scaled();
            currentScreen.setWorldAndResolution(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    private ScaledResolution scaled() {
        return new ScaledResolution(this, field_71443_c, field_71440_d);
    }

    /** The host: a click on the centre of the current screen's button with that id. */
    public void click(int buttonId) {
        for (GuiButton button : currentScreen.getButtons()) {
            if (button.field_146127_k == buttonId) {
                mouseX = button.field_146128_h + button.field_146120_f / 2;
                mouseY = button.field_146129_i + button.field_146121_g / 2;
                currentScreen.mouseClicked(mouseX, mouseY);
                return;
            }
        }
        throw new IllegalArgumentException("no button " + buttonId);
    }

    /** The host: the display is resized, then the current screen. */
    public ScaledResolution resize(int width, int height) throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(width, height));
        field_71443_c = width;
        field_71440_d = height;
        ScaledResolution res = scaled();
        if (currentScreen != null) currentScreen.func_175273_b(this, res.func_78326_a(), res.func_78328_b());
        // The game's resize returns nothing; this one returns the scale recomputed after
        // func_175273_b, so a gui-scale change the screen makes shows in it.
        return scaled();
    }

    /** The host: one frame, what the font and item renderers and the texture manager note starts empty. */
    public void frame() {
        field_71466_p.drawn.clear();
        itemRenderer.drawn.clear();
        textureManager.bound.clear();
        if (field_71439_g != null) {
            for (EntityPlayer player : players.values()) renderManager.renderEntity(player, 0, 0, 0);
            field_71456_v.func_175180_a(1.0F);
        }
        if (currentScreen != null) {
            currentScreen.func_73876_c();
            currentScreen.func_73863_a(mouseX, mouseY, 1.0F);
        }
        Display.update();
    }

    /** The host: enter a world connected to a server; the screen closes. */
    public void join() {
        field_71439_g = new EntityPlayerSP(session.func_148256_e(), new NetHandlerPlayClient());
        func_147108_a(null);
    }

    /** The host: a player entity is in the world, added or updated. */
    public void spawn(UUID uuid, String name, float health, int armor) {
        if (field_71439_g == null) throw new IllegalStateException("not in a world");
        EntityPlayer player = players.get(uuid);
        if (player == null) players.put(uuid, player = new EntityPlayer(uuid, name));
        player.health = health;
        player.armor = armor;
        field_71439_g.field_71174_a.playerInfo.put(uuid, new NetworkPlayerInfo());
    }
}
