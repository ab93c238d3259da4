package MelnoVio;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Starts the game in headless MicroEmulator, once per JVM (each test class runs in its own), and
 * hears the links the game asks the device to open.
 */
public abstract class EmulatorTest {

    static ApplicationMidlet midlet;
    static final Vector openedLinks = new Vector();

    @BeforeClass
    public static void startEmulator() throws Exception {
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                openedLinks.addElement(text);
            }
        });
        Headless.main(new String[]{"--resizableDevice", "240", "320", "--rms", "memory", "--appclassloader", "system", "MelnoVio.ApplicationMidlet"});
        midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
        assertShows(midlet.MC);
    }

    /** Waits for the display to show canvas: setCurrent takes effect on the emulator's thread. */
    static void assertShows(Object canvas) throws InterruptedException {
        for (int waited = 0; Display.getDisplay(midlet).getCurrent() != canvas && waited < 3000; waited += 20) {
            sleep(20);
        }
        assertSame(canvas, Display.getDisplay(midlet).getCurrent());
    }

    static void paint(GameCanvas canvas) {
        canvas.paint(Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT).getGraphics());
    }

    static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    /** Waits until the device has been asked to open link. */
    static void assertOpened(String link) throws InterruptedException {
        String expected = "MIDlet requests that the device handle the following URL: " + link;
        for (int waited = 0; !openedLinks.contains(expected) && waited < 3000; waited += 50) {
            sleep(50);
        }
        assertTrue(link + " not opened, heard " + openedLinks, openedLinks.contains(expected));
        openedLinks.removeAllElements();
    }
}
