/*
 * Draws the main menu and its help screen, and turns keys and taps into choices. paint clears the
 * 240x320 area, draws the ad bands, then draws the menu or hands drawing to HelpScreen. On the
 * menu, up and down move a selection that wraps around, and OK or a tap on a row calls openItem.
 * openItem starts the game, shows help or exits through ApplicationMidlet. On the help screen,
 * keys, presses and releases all go to HelpScreen, and every input ends with a repaint.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu and, as its second screen, the help screen. GameCanvas.adsReceived and
 * adsReceivedError fill the ad fields.
 */
public class MenuCanvas extends Canvas {

    /**
     * These are static, so GameCanvas's ad callbacks and every screen share them; adImg1 fills the
     * top band and adImg the bottom one.
     */
    public static Image adImg;
    public static Image adImg1;
    public static String adURL;
    public static String adURL1;
    public static int AdsHeightDisplacement = 0;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int MScreen = 1;
    int HScreen = 2;
    int Currentscreen = MScreen;
    String[] menuItems = {"Start Game", "Help", "Exit"};
    int selectedMenu = 0;
    // Item i takes the row from itemsTop + i * itemHeight, for taps and drawing alike.
    int itemsTop = 100;
    int itemHeight = 40;
    ApplicationMidlet AppMidlet;
    HelpScreen help;

    public MenuCanvas(ApplicationMidlet appMidlet) {
        setFullScreenMode(true);
        // The same displacement as GameCanvas, so the ad bands sit where drawAds puts them there.
        if (screenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        AppMidlet = appMidlet;
        help = new HelpScreen(this);
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, screenW, screenH);
        drawAds(g);
        if (Currentscreen == MScreen) {
            drawMenu(g);
        } else {
            help.draw(g);
        }
    }

    void drawMenu(Graphics g) {
        g.setFont(GameCanvas.ScreenFont);
        for (int i = 0; i < menuItems.length; i++) {
            if (i == selectedMenu) {
                g.setColor(246, 234, 46);
                // The highlight is 200 px wide from x 20 and 36 px tall, which leaves a 4 px gap
                // before the next row; the text sits 8 px into its row.
                g.fillRect(20, itemsTop + i * itemHeight, screenW - 40, itemHeight - 4);
                g.setColor(25, 25, 25);
            } else {
                g.setColor(255, 255, 255);
            }
            g.drawString(menuItems[i], screenW / 2, itemsTop + i * itemHeight + 8, Graphics.TOP | Graphics.HCENTER);
        }
    }

    private void drawAds(Graphics g) {
        // A null ad image throws here and the rest of the ad drawing is skipped.
        try {
            if (GameCanvas.isAdsOn[0]) {
                // The BOTTOM anchor puts the image's lower edge, not its top, at y 50 minus the
                // displacement.
                g.drawImage(adImg1, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            }
            if (GameCanvas.isAdsOn[1]) {
                g.drawImage(adImg, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            }
        } catch (Exception e) {
        }
    }

    protected void keyPressed(int keyCode) {
        if (Currentscreen == MScreen) {
            switch (keyCode) {
                default:
                    break;
                // OK opens the selected item. Down moves to the next item and up to the previous
                // one, each wrapping around: down from 2 gives 0, and up from 0 gives 2.
                case -5:
                    openItem();
                    break;
                case -2:
                    selectedMenu++;
                    if (selectedMenu >= menuItems.length) {
                        selectedMenu = 0;
                    }
                    break;
                case -1:
                    selectedMenu--;
                    if (selectedMenu < 0) {
                        selectedMenu = menuItems.length - 1;
                    }
                    break;
            }
        } else {
            // On the help screen HelpScreen decides what each key does, including going back to
            // the menu.
            help.keyPressed(keyCode);
        }
        repaint();
    }

    void openItem() {
        // Index 0 starts the game and 1 shows help; any other index exits.
        if (selectedMenu == 0) {
            AppMidlet.StartGameScreen();
        } else if (selectedMenu == 1) {
            Currentscreen = HScreen;
        } else {
            AppMidlet.ExitApplication();
        }
    }

    protected void pointerPressed(int x, int y) {
        if (Currentscreen == MScreen) {
            // x is not checked, so any column counts. With itemsTop 100 and itemHeight 40 the band
            // is y 100 to 219, and y 185 gives (185 - 100) / 40 = 2, which is Exit.
            if (y >= itemsTop && y < itemsTop + menuItems.length * itemHeight) {
                selectedMenu = (y - itemsTop) / itemHeight;
                openItem();
            }
        } else {
            help.pointerPressed(x, y);
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        // The menu acts on press and help acts on release, so the release of the tap that opened
        // Help also reaches HelpScreen.
        if (Currentscreen == HScreen) {
            help.pointerReleased(x, y);
        }
        repaint();
    }
}
