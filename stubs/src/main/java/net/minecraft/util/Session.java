// Stand-in for Minecraft 1.8: the logged-in user (offline, no sign-in).
package net.minecraft.util;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Session {

    private final GameProfile profile;

    public Session(String username) {
        // The UUID comes from the name, as offline servers do, not from a login.
        this.profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8)), username);
    }

    public String func_111285_a() {
        return profile.getName();
    }

    public GameProfile func_148256_e() {
        return profile;
    }
}
