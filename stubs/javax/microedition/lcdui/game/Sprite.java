/*
 * Stand-in for MicroEmulator 2.0.4's Sprite, put ahead of microemu-midp on every classpath. Its
 * pixel-level collidesWith finds a frame in the image by the image's row count instead of its
 * column count, and throws for most frames. Only the members the game calls are here; position
 * and visibility come from MicroEmulator's own Layer.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    private Image image;
    private int columns;
    private int frame;

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        this.image = image;
        columns = image.getWidth() / frameWidth;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    private int frameX() {
        return (frame % columns) * getWidth();
    }

    private int frameY() {
        return (frame / columns) * getHeight();
    }

    public final void paint(Graphics g) {
        if (isVisible()) {
            g.drawRegion(image, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(), Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * True when both are visible and their frames overlap; pixel-level, only where both frames
     * have a pixel that isn't fully transparent.
     */
    public final boolean collidesWith(Sprite other, boolean pixelLevel) {
        if (!isVisible() || !other.isVisible()) {
            return false;
        }
        int left = Math.max(getX(), other.getX());
        int top = Math.max(getY(), other.getY());
        int width = Math.min(getX() + getWidth(), other.getX() + other.getWidth()) - left;
        int height = Math.min(getY() + getHeight(), other.getY() + other.getHeight()) - top;
        if (width <= 0 || height <= 0) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int[] mine = overlapPixels(left, top, width, height);
        int[] others = other.overlapPixels(left, top, width, height);
        for (int i = 0; i < mine.length; i++) {
            if ((mine[i] >>> 24) != 0 && (others[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }

    // The current frame's pixels inside the given screen rectangle.
    private int[] overlapPixels(int left, int top, int width, int height) {
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, frameX() + left - getX(), frameY() + top - getY(), width, height);
        return pixels;
    }
}
