// Stand-in for Minecraft's Tessellator: draws textured quads with GL11.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78382_b() {
        GL11.glBegin(GL11.GL_QUADS);
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        GL11.glTexCoord2d(u, v);
        GL11.glVertex3d(x, y, z);
    }

    /**
     * Vertices are drawn as they are added, and this returns 0; the game's Tessellator buffers
     * them until draw and returns a count taken from the buffer.
     */
    public int func_78381_a() {
        GL11.glEnd();
        return 0;
    }
}
