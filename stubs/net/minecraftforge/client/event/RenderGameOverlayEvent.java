// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
    public final ElementType type;
    public final ScaledResolution resolution;

    /**
     * Forge's events also carry partial ticks and mouse position, and its sub-events are built
     * from a parent event; this stub takes only a type and a resolution.
     */
    public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
        this.type = type;
        this.resolution = resolution;
    }

    public enum ElementType {
        /**
         * Forge has many more element types, such as HEALTH and FOOD.
         */
        ALL, HOTBAR
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type, ScaledResolution resolution) {
            super(type, resolution);
        }
    }
}
