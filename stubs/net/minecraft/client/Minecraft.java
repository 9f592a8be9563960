// Stand-in for Minecraft's client: opens its window (854x480, GUI scale 2) and holds its state.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class Minecraft {
    private static Minecraft instance;
    public GuiScreen field_71462_r;
    public EntityClientPlayerMP field_71439_g;
    private final TextureManager textures = new TextureManager();

    private Minecraft() {
        if (!GLFW.glfwInit()) throw new IllegalStateException("no display: run under xvfb-run");
        GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(854, 480, "Minecraft 1.7.10", 0, 0));
        GL.createCapabilities();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        // The projection is set once to a fixed 427 by 240 GUI space with y pointing down; the
        // game sets it from ScaledResolution when it renders the overlay.
        GL11.glOrtho(0, 427, 240, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
    }

    public static Minecraft func_71410_x() {
        // Made on the first call, which also opens the window, while the game returns the instance
        // it made at startup.
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public TextureManager func_110434_K() {
        return textures;
    }
}
