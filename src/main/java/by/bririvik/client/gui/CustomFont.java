/*
 * Pairs a font name with a size. The static presets are shared, while callers such as the overlay
 * may create their own instances.
 */
package by.bririvik.client.gui;

public class CustomFont {

    public static CustomFont hud = new CustomFont("hud", 17);
    public static CustomFont hudbold = new CustomFont("hudbold", 15);
    public static CustomFont RexBold = new CustomFont("RexBold", 45);
    public static CustomFont main = new CustomFont("main", 15);
    public static CustomFont out = new CustomFont("out", 15);


    public final String font;
    public final int size;

    public CustomFont(final String font, final int size) {
        this.font = font;
        this.size = size;

    }

    /**
     * Reports the configured size itself as the height, with no scaling.
     */
    public int getFontHeight() {
        return this.size;
    }

}
