/*
 * Checks the menu and help screens in the emulator: the menu shown at start with the bundled ad,
 * selection that wraps, items opened by OK and taps, the help screen's back corner and ad, and how
 * the help text is split into rows and scrolled. All tests share one running MIDlet.
 */
package MelnoVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MenuTest extends EmulatorTest {

    @Test
    public void startShowsTheMenuWithTheBundledAd() throws InterruptedException {
        assertShows(midlet.MC);
        assertEquals(midlet.MC.MScreen, midlet.MC.Currentscreen);
        // With no ad server, the error callback installs GameCanvas's default image as the bottom
        // ad.
        assertSame(midlet.GC.imgDefaultAd, MenuCanvas.adImg);
        assertEquals("http://www.adhouse.example/", MenuCanvas.adURL);
    }

    @Test
    public void upAndDownWrapAroundTheItems() {
        MenuCanvas menu = midlet.MC;
        menu.selectedMenu = 0;
        menu.keyPressed(-1);
        assertEquals(2, menu.selectedMenu);
        menu.keyPressed(-2);
        assertEquals(0, menu.selectedMenu);
    }

    @Test
    public void okAndTapsOpenTheItems() throws InterruptedException {
        MenuCanvas menu = midlet.MC;
        menu.selectedMenu = 0;
        // Down from Start selects Help and OK opens it; the right soft key goes back to the menu.
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        assertEquals(menu.HScreen, menu.Currentscreen);
        menu.keyPressed(-7);
        assertEquals(menu.MScreen, menu.Currentscreen);

        // A point 5 px into the first row gives row 0, so the tap starts the game.
        menu.pointerPressed(120, menu.itemsTop + 5);
        assertShows(midlet.GC);
        midlet.StartMenuScreen();
        assertShows(menu);
    }

    @Test
    public void helpReturnsFromTheBackCornerAndOpensTheAd() throws InterruptedException {
        MenuCanvas menu = midlet.MC;
        menu.Currentscreen = menu.HScreen;
        // On the help screen, OK and a tap at y 310 in the bottom ad band both open the ad without
        // leaving help; only the bottom-right corner returns to the menu.
        menu.keyPressed(-5);
        assertOpened("http://www.adhouse.example/");
        menu.pointerPressed(100, 310);
        menu.pointerReleased(100, 310);
        assertOpened("http://www.adhouse.example/");
        assertEquals(menu.HScreen, menu.Currentscreen);
        menu.pointerPressed(238, 318);
        menu.pointerReleased(238, 318);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void helpRowsBreakAtSpaceBangAndFitTheWidth() {
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        String[] rows = HelpScreen.getTextRows(new HelpScreen(midlet.MC).HelpText, font, 240);
        // A '!' after a space ends the row and joins the word before it to the one before that.
        assertEquals("How to use application:", rows[0]);
        assertTrue(rows[1].startsWith("1. Launch"));
        String joined = "";
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i], font.stringWidth(rows[i]) <= 240);
            joined += rows[i] + "|";
        }
        assertTrue(joined, joined.indexOf("app icon.|2. Select") >= 0);
        // "one two" is wider than "one t", so it breaks at the space. A single word wider than the
        // limit still stays whole on one row, and empty text gives no rows.
        assertArrayEquals(new String[]{"one", "two"}, HelpScreen.getTextRows("one two", font, font.stringWidth("one t")));
        assertArrayEquals(new String[]{"unbroken"}, HelpScreen.getTextRows("unbroken", font, 1));
        assertEquals(0, HelpScreen.getTextRows("", font, 240).length);
        assertArrayEquals(new String[]{"x", "y z"}, HelpScreen.getTextRows("x !y z", font, 240));
    }

    @Test
    public void helpTextTallerThanTheBandScrollsUpAndStartsAgain() {
        HelpScreen help = new HelpScreen(midlet.MC);
        // Three copies of the help text are taller than the band, so each draw scrolls
        // ReduceHeightBy further until it drops back and the scroll starts again.
        help.HelpText = help.HelpText + help.HelpText + help.HelpText;
        Graphics g = Image.createImage(240, 320).getGraphics();
        boolean startedAgain = false;
        for (int i = 0; i < 200 && !startedAgain; i++) {
            int scrolled = help.ReduceHeightBy;
            help.draw(g);
            startedAgain = help.ReduceHeightBy < scrolled;
        }
        assertTrue(startedAgain);
    }
}
