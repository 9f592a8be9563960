/*
 * Tests the mod through Start: load runs once for the class. Each test then sends balances over
 * the channel, renders frames and reads the 854x480 framebuffer back to find where given colours
 * were drawn. All tests share one window, mod and client, so a test that changes the player or the
 * open screen puts it back.
 */
package by.bririvik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import by.bririvik.client.gui.CustomFont;
import by.bririvik.client.gui.CustomFontRenderer;
import by.bririvik.economy.PlayerBalanceClient;
import by.bririvik.example.Start;
import by.bririvik.network.PacketSyncBalance;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiChat;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class OmegaEcoTest {

    /**
     * GREEN and RED have the same values as colour codes a and c.
     */
    private static final int COIN = 0xE6B41E, WHITE = 0xFFFFFF, GREEN = 0x55FF55, RED = 0xFF5555;
    private static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void load() throws Exception {
        Start.load();
    }

    private static void draw(int balance) {
        OmegaEco.network.sendTo(new PacketSyncBalance(balance), Start.player);
        Start.frame(ElementType.HOTBAR);
    }

    /** The GUI box {left, right, top, bottom} of the pixels of the colour, or null. */
    private static int[] box(int rgb) {
        // Starting right at -1 gives a null result when no pixel matches. top is just the latest
        // match's y, which is the smallest because rows come bottom up.
        int[] p = new int[854 * 480], box = {427, -1, 0, -1};
        GL11.glReadPixels(0, 0, 854, 480, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, p);
        for (int i = 0; i < p.length; i++) {
            // Flips the bottom-up rows and halves both axes into GUI units, e.g. index 854*479 + 4
            // is GUI (2, 0).
            int x = i % 854 / 2, y = (479 - i / 854) / 2;
            if ((p[i] & 0xFFFFFF) == rgb) box = new int[] {Math.min(box[0], x), Math.max(box[1], x), y, Math.max(box[3], y)};
        }
        return box[1] < 0 ? null : box;
    }

    @Test
    public void serverBalanceReachesClientUnlessNoPlayer() {
        draw(1234567);
        assertEquals(1234567, PlayerBalanceClient.get());
        EntityClientPlayerMP player = mc.field_71439_g;
        // The player is cleared only around the second send, so later tests still have one.
        mc.field_71439_g = null;
        draw(5);
        mc.field_71439_g = player;
        assertEquals(1234567, PlayerBalanceClient.get());
    }

    @Test
    public void hotbarDrawsCoinAndAmountAtBottomLeft() {
        draw(100);
        // The coin is a 16 unit square from x 2 to 17 near the bottom of the 240 high screen, with
        // the amount to its right.
        assertArrayEquals(new int[] {2, 17, 222, 237}, box(COIN));
        assertTrue(box(WHITE)[0] > 17);
        draw(100000000);
        // The check comes after 999 further frames, not right after the send.
        for (int i = 0; i < 999; i++) Start.frame(ElementType.HOTBAR);
        assertTrue(box(WHITE)[1] > 20 + CustomFontRenderer.getStringWidth(new CustomFont("RexBold", 26), "99.999.999"));
    }

    @Test
    public void nothingDrawnForAllOrChatOrNegativeBalance() {
        draw(100);
        Start.frame(ElementType.ALL);
        assertNull(box(COIN));
        mc.field_71462_r = new GuiChat();
        draw(100);
        mc.field_71462_r = null;
        assertNull(box(COIN));
        draw(-5);
        assertNull(box(COIN));
    }

    @Test
    public void riseShowsGreenPopupAndFallRedRightOfAmount() {
        draw(100);
        draw(250);
        assertTrue(box(GREEN)[0] > box(WHITE)[1]);
        draw(200);
        assertTrue(box(RED)[0] > box(WHITE)[1]);
        assertNull(box(GREEN));
    }

    @Test
    public void fontSkipsCodesInWidthAndDrawsTheirColour() {
        CustomFont font = new CustomFont("RexBold", 26);
        assertEquals(CustomFontRenderer.getStringWidth(font, "88"), CustomFontRenderer.getStringWidth(font, "§c88"));
        assertTrue(CustomFontRenderer.getStringWidth(font, "888") > CustomFontRenderer.getStringWidth(font, "88"));
        // drawString neither enables texturing nor clears, so the test does both.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        CustomFontRenderer.drawString("§c88", 100, 100, font);
        assertTrue(box(WHITE) == null && box(RED) != null);
    }
}
