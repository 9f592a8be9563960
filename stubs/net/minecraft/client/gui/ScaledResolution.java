// Stand-in for Minecraft's ScaledResolution: the screen's size in GUI units.
package net.minecraft.client.gui;

public class ScaledResolution {
    private final int height;

    public ScaledResolution(int width, int height) {
        this.height = height;
    }

    public int func_78328_b() {
        return height;
    }
}
