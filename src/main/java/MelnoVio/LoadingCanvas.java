package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shown while ApplicationMidlet builds the screens. It also holds the back-button image and the
 * image scaling that the other screens use.
 */
public class LoadingCanvas extends Canvas {

    public static Image back;

    public LoadingCanvas() {
        setFullScreenMode(true);
        try {
            back = Image.createImage("/res/back.png");
        } catch (Exception e) {
        }
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Returns the image scaled to exactly width x height, nearest pixel, transparency kept.
     */
    public static Image scaleImage(Image image, int width, int height) {
        int imageW = image.getWidth();
        int imageH = image.getHeight();
        int[] source = new int[imageW * imageH];
        image.getRGB(source, 0, imageW, 0, 0, imageW, imageH);
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                scaled[y * width + x] = source[(y * imageH / height) * imageW + x * imageW / width];
            }
        }
        return Image.createRGBImage(scaled, width, height, true);
    }
}
