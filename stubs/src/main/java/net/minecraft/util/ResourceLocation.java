// Stand-in for Minecraft 1.8: the name of a resource, assets/<domain>/<path>.
package net.minecraft.util;

import java.util.Locale;

/**
 * Unlike Minecraft's, the one-argument form never splits "domain:path" and keeps the whole string
 * as the path.
 */
public class ResourceLocation {

    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase(Locale.ROOT);
        this.path = path;
    }

    public ResourceLocation(String path) {
        this("minecraft", path);
    }

    public String getResourceDomain() {
        return domain;
    }

    public String getResourcePath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResourceLocation && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
