package tv.torvinia.castermod;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/**
 * The stand-in game, started once a JVM with the mod loaded as the game loads it, and driven by
 * the start's commands.
 */
public final class Game {

    public static final String ALICE = "11111111-1111-1111-1111-111111111111";
    public static final String BOB = "22222222-2222-2222-2222-222222222223";

    private static Minecraft mc;

    public static Minecraft mc() throws Exception {
        // The first call starts the game; every later call and test class reuses it with the state
        // earlier tests left.
        if (mc == null) mc = Minecraft.start("Caster", CasterMod.class.getName());
        return mc;
    }

    /** Runs the commands in order, none of which may fail, and returns what the last one printed. */
    public static String run(String... commands) throws Exception {
        String out = "";
        for (String command : commands) {
            out = Main.run(mc(), command);
            // Fails at the first output starting with "error:", naming the command.
            assertFalse(out.startsWith("error:"), command + " -> " + out);
        }
        return out;
    }

    /** The server's player packet: uuid, name, team, armor, health, kills, deaths, no resources. */
    public static String player(String uuid, String name, String team, int kills, int deaths) {
        // Packet 3 with armor fixed at 10 and health at 18.0; the last three zeros are the
        // resources.
        return String.format("send 3 u:%s s:%s s:%s i:10 f:18.0 i:%d i:%d i:0 i:0 i:0", uuid, name, team, kills, deaths);
    }

    /** The strings drawn in the last frame. */
    public static List<String> text() {
        return mc.field_71466_p.drawn;
    }
}
