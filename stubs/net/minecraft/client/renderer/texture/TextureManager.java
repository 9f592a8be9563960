// Stand-in for Minecraft's TextureManager: loads a texture from the classpath once, then binds it.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TextureManager {
    private final Map<String, Integer> textures = new HashMap<>();

    public void func_110577_a(ResourceLocation location) {
        // Reads straight from the classpath, e.g. domain a and path b.png give /assets/a/b.png,
        // with none of the resource packs the game's manager uses.
        String path = "/assets/" + location.toString().replace(':', '/');
        Integer id = textures.get(path);
        if (id == null) {
            textures.put(path, id = GL11.glGenTextures());
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            // Only the minifying filter is set, so magnified textures use GL's default linear
            // filter; the game sets both filters to nearest for an unblurred texture.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            try {
                // A missing or unreadable image throws here, while the game logs it and binds its
                // missing texture instead.
                BufferedImage image = ImageIO.read(getClass().getResource(path));
                int w = image.getWidth(), h = image.getHeight();
                GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL12.GL_BGRA,
                        GL12.GL_UNSIGNED_INT_8_8_8_8_REV, image.getRGB(0, 0, w, h, null, 0, w));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }
}
