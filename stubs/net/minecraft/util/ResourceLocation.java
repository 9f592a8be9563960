// Stand-in for Minecraft's ResourceLocation: a resource named by domain and path.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String domain, String path) {
        name = domain + ":" + path;
    }

    @Override
    public String toString() {
        return name;
    }
}
