/*
 * Measures and draws colour-coded text with java.awt: widths come from AWT metrics with the codes
 * removed. drawString paints each coloured run into an image, uploads it into one reused GL
 * texture and draws it as a quad. drawString needs a current GL context with texturing on, and it
 * leaves its texture bound.
 */
package by.bririvik.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Text in a java.awt font rasterised at the CustomFont's size and drawn at half scale, so size 26
 * stands 13 high. "§" with 0-9 or a-f picks one of the game's 16 colours; codes take no width.
 */
public class CustomFontRenderer {

    /**
     * Indexed by the hex digit after §, e.g. §c is 12, giving 0xFF5555.
     */
    private static final int[] COLORS = {
            0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};
    private static final Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    private static int texture = -1;

    private static FontMetrics metrics(CustomFont font) {
        return graphics.getFontMetrics(new Font(font.font, Font.PLAIN, font.size));
    }

    public static int getStringWidth(CustomFont font, String text) {
        // Integer halving rounds an odd pixel width down, e.g. 51 gives 25.
        return metrics(font).stringWidth(text.replaceAll("§[0-9a-f]", "")) / 2;
    }

    public static void drawString(String text, float x, float y, CustomFont font) {
        FontMetrics fm = metrics(font);
        // Doubling back and adding one covers the pixel lost to rounding, e.g. 51 gives 25 and
        // then 51.
        int w = getStringWidth(font, text) * 2 + 1, h = font.size, px = 0;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setFont(fm.getFont());
        // White until the first code.
        for (String part : ("§f" + text).split("(?=§[0-9a-f])")) {
            // Each part starts with a code, e.g. §c88 becomes §f and §c88: the empty white part
            // draws nothing, and 88 draws red.
            g.setColor(new Color(COLORS[Character.digit(part.charAt(1), 16)]));
            g.drawString(part.substring(2), px, fm.getAscent());
            px += fm.stringWidth(part.substring(2));
        }

        if (texture == -1) texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        // BGRA with 8_8_8_8_REV takes each ARGB int from getRGB as it is, with no channel swap.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL12.GL_BGRA,
                GL12.GL_UNSIGNED_INT_8_8_8_8_REV, image.getRGB(0, 0, w, h, null, 0, w));

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        // Image row 0 is its top, so v=0 goes on the top edge at y.
        t.func_78374_a(x, y + h / 2f, 0, 0, 1);
        t.func_78374_a(x + w / 2f, y + h / 2f, 0, 1, 1);
        t.func_78374_a(x + w / 2f, y, 0, 1, 0);
        t.func_78374_a(x, y, 0, 0, 0);
        t.func_78381_a();
    }
}
