// Stand-in for the game's 2D drawing: it paints into an image; textures load from the classpath.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D graphics;

    public GuiGraphics(int width, int height) {
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        this.graphics = image.createGraphics();
    }

    /**
     * Corners must come in min, max order here, since fillRect draws nothing for a negative size;
     * the game's fill swaps reversed corners.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Draws the part (u, v, width, height) of a texture of textureWidth by textureHeight at (x, y).
     */
    public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset,
                     int width, int height, int textureWidth, int textureHeight) {
        BufferedImage texture = loadTexture(atlasLocation);
        float scaleX = (float) texture.getWidth() / textureWidth;
        float scaleY = (float) texture.getHeight() / textureHeight;
        graphics.drawImage(texture, x, y, x + width, y + height,
                Math.round(uOffset * scaleX), Math.round(vOffset * scaleY),
                Math.round((uOffset + width) * scaleX), Math.round((vOffset + height) * scaleY), null);
    }

    private static BufferedImage loadTexture(ResourceLocation location) {
        String path = "/assets/" + location.getNamespace() + "/" + location.getPath();
        try (InputStream in = GuiGraphics.class.getResourceAsStream(path)) {
            // Throws on a missing texture, where the game draws its missing-texture pattern.
            if (in == null) {
                throw new IllegalStateException("Missing texture " + location);
            }
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
