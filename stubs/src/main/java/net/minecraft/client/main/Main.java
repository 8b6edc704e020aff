// Stand-in for Minecraft 1.8's entry point: starts the stand-in game with a mod and plays the host's part from typed commands.
package net.minecraft.client.main;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.C17PacketCustomPayload;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * Minecraft 1.8's entry point runs the game loop, but this one takes only --username and --mod. It
 * prints the title and the current screen, then runs one typed command per line of standard input,
 * printing each command and its result, until input ends or the game stops running.
 */
public class Main {

    public static final String CHANNEL = "ESLCasterMod";

    public static void main(String[] args) throws Exception {
        String username = "Player";
        String mod = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--username")) username = args[i + 1];
            if (args[i].equals("--mod")) mod = args[i + 1];
        }
        Minecraft mc = Minecraft.start(username, mod);
        System.out.println(Display.getTitle());
        System.out.println(screenName(mc));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (mc.running && (line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            System.out.println(run(mc, line));
        }
        if (!mc.running) System.out.println("game shut down");
        Display.destroy();
    }

    /** Runs one command and returns what the game shows after it. */
    public static String run(Minecraft mc, String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "click":
                    mc.click(Integer.parseInt(words[1]));
                    return screenName(mc);
                case "resize":
                    ScaledResolution res = mc.resize(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    return "gui scale " + mc.field_71474_y.field_74335_Z + ", scaled " + res.func_78326_a() + "x" + res.func_78328_b();
                case "frame":
                    return frame(mc);
                case "key":
                    int key = Keyboard.getKeyIndex(words[1]);
                    // The key counts as held only for the one frame drawn, and it is released even
                    // if drawing throws.
                    KeyBinding.setKeyBindState(key, true);
                    try {
                        return frame(mc);
                    } finally {
                        KeyBinding.setKeyBindState(key, false);
                    }
                case "wait":
                    Thread.sleep(Long.parseLong(words[1]));
                    return "waited " + words[1] + " ms";
                case "join":
                    mc.join();
                    return screenName(mc);
                case "spawn":
                    mc.spawn(UUID.fromString(words[1]), words[2], Float.parseFloat(words[3]), Integer.parseInt(words[4]));
                    return "spawned " + words[2];
                case "send":
                    return send(mc, words);
                default:
                    return "error: unknown command " + words[0];
            }
        } catch (Exception e) {
            return "error: " + e;
        }
    }

    private static String screenName(Minecraft mc) {
        return mc.currentScreen == null ? "no screen" : mc.currentScreen.getClass().getSimpleName();
    }

    private static String frame(Minecraft mc) {
        mc.frame();
        return "text: " + String.join(" | ", mc.field_71466_p.drawn) + "\nitems: " + mc.func_175597_ag().drawn;
    }

    /** The server sends packet words[1] with the typed fields; returns what the client sent back. */
    private static String send(Minecraft mc, String[] words) {
        PacketBuffer out = new PacketBuffer(Unpooled.buffer());
        out.writeInt(Integer.parseInt(words[1]));
        for (int i = 2; i < words.length; i++) {
            String type = words[i].substring(0, words[i].indexOf(':'));
            String value = words[i].substring(type.length() + 1);
            switch (type) {
                case "i": out.writeInt(Integer.parseInt(value)); break;
                case "h": out.writeShort(Short.parseShort(value)); break;
                case "f": out.writeFloat(Float.parseFloat(value)); break;
                case "d": out.writeDouble(Double.parseDouble(value)); break;
                case "b": out.writeBoolean(Boolean.parseBoolean(value)); break;
                case "s": out.func_180714_a(value); break;
                case "u": out.func_179252_a(UUID.fromString(value)); break;
                case "item":
                    String[] stack = value.split(",");
                    out.func_150788_a(value.equals("none") ? null : new ItemStack(Integer.parseInt(stack[0]), Integer.parseInt(stack[1]), Integer.parseInt(stack[2])));
                    break;
                default: throw new IllegalArgumentException("unknown field type " + type);
            }
        }
        NetworkRegistry.INSTANCE.getChannel(CHANNEL).writeInbound(new FMLProxyPacket(out, CHANNEL));
        StringBuilder sent = new StringBuilder();
        if (mc.func_147114_u() != null) {
            for (Packet packet : mc.func_147114_u().sent) {
                C17PacketCustomPayload payload = (C17PacketCustomPayload) packet;
                if (!payload.getChannelName().equals(CHANNEL)) continue;
                // Reading a duplicate leaves the packet's own buffer where it was. The first int
                // is printed as the packet id and the rest as hex.
                PacketBuffer data = new PacketBuffer(payload.getBufferData().buffer().duplicate());
                sent.append("sent ").append(data.readInt()).append(' ').append(ByteBufUtil.hexDump(data.buffer())).append('\n');
            }
            mc.func_147114_u().sent.clear();
        }
        return sent.length() == 0 ? "sent nothing" : sent.toString().trim();
    }
}
