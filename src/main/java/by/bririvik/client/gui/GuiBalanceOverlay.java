/*
 * Draws the balance above the hotbar next to a coin icon, eases the shown number toward the real
 * value and flashes a coloured popup when it changes. After each hotbar pass, onRender reads
 * PlayerBalanceClient and records any change. updateAnimations then steps every animation once,
 * and drawOverlay renders the result. Animations advance once per accepted render call, not per
 * unit of time.
 */
package by.bririvik.client.gui;

import by.bririvik.economy.PlayerBalanceClient;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class GuiBalanceOverlay {

    /**
     * Field initializers run before this body, so decimalFormat already exists. Using '.' as the
     * grouping separator turns 1234567 into "1.234.567".
     */
    public GuiBalanceOverlay() {
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setGroupingSize(3);
    }
    // Текстура монетки
    private static final ResourceLocation COIN = new ResourceLocation("omegaeco", "textures/gui/coin.png");

    // Плавная анимация счетчика
    private double displayedBalance = 0;
    /**
     * -1 means no balance has been seen yet, so the first value appears without a popup.
     */
    private int targetBalance = -1;

    // Анимация всплывающего числа (+X)
    private int popupValue = 0;
    private float popupAlpha = 0f;
    private float popupYOffset = 0f;

    // Анимация масштаба текста (пульсация при изменении)
    private float scaleAnim = 1f;

    /**
     * This is a separate size 26 instance, not the size 45 static CustomFont.RexBold preset.
     */
    private final CustomFont RexBold = new CustomFont("RexBold", 26); // размер шрифта 26
    private final DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.HOTBAR) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r instanceof GuiChat) return; // не рисуем в чате

        int realBalance = PlayerBalanceClient.get();
        if (realBalance < 0) return;

        if (this.targetBalance == -1) {
            this.targetBalance = realBalance;
            this.displayedBalance = realBalance;
        }

        // popupValue is the signed change: 500 to 350 gives -150. The counter keeps easing from
        // wherever displayedBalance currently is.
        if (realBalance != this.targetBalance) {
            popupValue = realBalance - this.targetBalance;
            popupAlpha = 1f;
            popupYOffset = 0f;
            scaleAnim = 1.1f;

            targetBalance = realBalance;
        }
        updateAnimations();
        drawOverlay(event.resolution.func_78328_b());
    }

    private void updateAnimations() {
        double diff = this.targetBalance - this.displayedBalance;
        // Each call closes 2% of the remaining gap, so from 0 toward 1000 the first step is 20.
        // Once the gap is under half a unit, the value snaps to the exact target.
        if (Math.abs(diff) < 0.5f) {
            displayedBalance = targetBalance;
        } else {
            displayedBalance += diff * 0.02f; // плавность (0.02–0.05)
        }
        // A full popup fades over 500 calls while drifting up 0.05 units per call, and it stops
        // being drawn below 0.05 alpha.
        if (popupAlpha > 0f) {
            popupAlpha -= 0.002f;
            popupYOffset -= 0.05f;
            if (popupAlpha < 0f) popupAlpha = 0f;
        }

        // The 1.1 pulse shrinks back to 1 over 20 calls.
        if (scaleAnim > 1f) {
            scaleAnim -= 0.005f;
            if (scaleAnim < 1f) scaleAnim = 1f;
        }
    }

    private void drawOverlay(int screenHeight) {
        Minecraft mc = Minecraft.func_71410_x();

        int x = 4;
        int y = screenHeight - 30;

        String balanceStr = decimalFormat.format((int) displayedBalance);
        int textWidth = CustomFontRenderer.getStringWidth(RexBold, balanceStr);

        // This is only used to place the popup: popupX works out to 48 + textWidth, e.g. 88 for
        // text 40 wide.
        int rectWidth = 26 + textWidth + 10;

        GL11.glPushMatrix();

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glColor4f(1f, 1f, 1f, 1f);
        mc.func_110434_K().func_110577_a(COIN);
        drawTexturedRect(x - 2, y + 12, 16, 16);

        int textY = y + 15;
        int textX = x + 16;
        GL11.glPushMatrix();
        float centerX = textX + textWidth / 2f;
        float centerY = textY + 6f;

        // Translating to the text centre, scaling, then translating back makes the pulse grow
        // around the middle of the number.
        GL11.glTranslatef(centerX, centerY, 0);
        GL11.glScalef(scaleAnim, scaleAnim, 1f);
        GL11.glTranslatef(-centerX, -centerY, 0);

        CustomFontRenderer.drawString("§f" + balanceStr, textX, textY, RexBold);
        GL11.glPopMatrix();

        if (popupAlpha > 0.05f) {
            // Only gains get an explicit '+', since the formatter already puts '-' on losses. §a
            // makes gains green and §c makes losses red.
            String sign = popupValue > 0 ? "+" : "";
            String color = popupValue > 0 ? "§a" : "§c";
            String popupStr = color + sign + decimalFormat.format(popupValue);

            float popupX = x + rectWidth + 8;
            float currentPopupY = textY + popupYOffset;

            GL11.glPushMatrix();
            CustomFontRenderer.drawString(popupStr, popupX, currentPopupY, RexBold);
            GL11.glPopMatrix();
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
    private void drawTexturedRect(int x, int y, int w, int h) {
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        // The last two arguments of the corners span 0 to 1, so the whole coin texture fills the w
        // by h square.
        t.func_78374_a(x, y + h, 0, 0, 1);
        t.func_78374_a(x + w, y + h, 0, 1, 1);
        t.func_78374_a(x + w, y, 0, 1, 0);
        t.func_78374_a(x, y, 0, 0, 0);
        t.func_78381_a();
    }
}
