/*
 * Runs the in-game and result screens: it draws the road, sprites, score, overlays, ad strips and
 * a back button, and turns key presses and touches into player moves, ad-slot selection or a
 * return to the menu. The constructor scales every image to the canvas size and hands the sprites
 * to a Background and a Concept object. SetInitialValue starts a round: a thread clears the ready
 * overlay after 1.5 s, and a Timer runs AnimationGame every 100 ms. The static flags beginGame and
 * boolGameOver, with boolready, choose what paint shows and how input is handled. gameOver saves a
 * new best score and switches to the result screen (DrawResultPage) after 1 s.
 */
package MelnoVio;

import ValleTor.gameResources.Background;
import ValleTor.gameResources.Concept;
import ValleTor.gameResources.Player;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AdsObserver;

public class GameCanvas extends Canvas implements AdsObserver {

    /**
     * Bold medium monospace font; drawScore uses its height both as the text's left margin and as
     * its top offset.
     */
    public static Font ScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    /**
     * SetInitialValue turns this into MAXscore; an empty string gives 0, and text that does not
     * parse leaves MAXscore as it was.
     */
    String str_score = "";
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    /**
     * CurrentScreen holds GScreen or RScreen; paint, keyPressed and pointerPressed all branch on
     * it.
     */
    int GScreen = 1;
    int RScreen = 2;
    int CurrentScreen = GScreen;
    /**
     * Index of the game slot in selectedMenu, with the top ad at 0 and the bottom ad at
     * MaxMenuItem+1.
     */
    int MaxMenuItem = 1;
    int selectedMenu = 1;
    int startX = 0;
    int startY = 0;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Index 0 enables the top ad strip and index 1 the bottom one; drawAds and
     * selectedMenuMinMaxValue both read it.
     */
    public static boolean isAdsOn[] = {false, true};
    /**
     * While false, paint shows only the orientation message and every key and pointer handler does
     * nothing.
     */
    boolean screen_size = true;
    /**
     * Together with beginGame and boolGameOver this picks the overlay in drawGamesection: ready,
     * pause or game over.
     */
    boolean boolready = true;
    boolean boolGameOver = false;
    public static boolean beginGame = false;
    Image imgResultBackground;
    Image imgDefaultAd;
    public Image background;
    public static Image imgReady;
    public static Image imgGameOver;
    public static Image imgPause;
    public static Image imgBackground;
    public static Image imgPlayer;
    public static Image imgBull;
    public static Image imgBarrel;
    public static int AdsHeightDisplacement = 0;
    /**
     * Kept as a double but shown and saved truncated to an int.
     */
    public static double score = 0;
    public static double MAXscore = 0;
    Timer AnimationTimer;
    MenuCanvas MC;
    ApplicationMidlet AppMidlet;
    DrawResultPage drawResult;
    /**
     * Each of the three entries is set back to true at the start of every round.
     */
    public static boolean[] life = {true, true, true};
    Background gameBackground;
    int tempScreenW = 0;
    int tempScreenH = 0;
    static Image imgPlayerDead;
    Concept con;

    /**
     * Any size other than the fixed canvas constants blocks the game until the original size
     * returns. The next paint also clears beginGame.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    public GameCanvas(ApplicationMidlet appMidlet) {
        setFullScreenMode(true);
        // Screens 320 px tall or less move both ad strips 15 px toward the screen edges. drawAds
        // and the touch tests add or subtract this value.
        if (screenH <= 320) {
            AdsHeightDisplacement= 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        // tempScreenW always gets the shorter side, so sprite sizes come out the same in portrait
        // and landscape. At 320x240, for example, it is 240 and tempScreenH is 320.
        if (screenW < screenH) {
            tempScreenW = screenW;
            tempScreenH = screenH;
        } else {
            tempScreenW = screenH;
            tempScreenH = screenW;
        }
        AppMidlet = appMidlet;
        drawResult = new DrawResultPage(this, appMidlet);
        con = new Concept(this);
        gameBackground = new Background();
        // LoadImage must come before createSprite, which hands the static images it fills to the
        // background and Concept sprites.
        LoadImage();
        createSprite();
        screen_size = true;
        selectedMenuMinMaxValue();
    }

    /**
     * Starts a round. It resets flags, lives, selection, score and items, restarts the background
     * timer and the ready delay, and ensures the animation timer exists.
     */
    void SetInitialValue() {
        beginGame = false;
        selectedMenu = MaxMenuItem;
        CurrentScreen = GScreen;
        resetItems();
        startX = screenW / 2;
        startY = screenH;
        boolGameOver = false;
        boolready = true;
        for (int i = 0; i < 3; i++) {
            life[i] = true;
        }
        // An empty string sets the best score to 0, and an unparsable one is ignored by the empty
        // catch.
        if (str_score.length() == 0) {
            MAXscore = 0;
        } else {
            try {
                MAXscore = Integer.parseInt(str_score);
            } catch (Exception e) {
            }
        }
        score = 0;
        con.resetItems();
        gameBackground.setCoordinates();
        gameBackground.startTimer();
        showReady();
        startTimer();
    }

    void resetItems() {
        Background.roadSpeed = 1;
    }

    protected void hideNotify() {
        super.hideNotify();
        beginGame = false;
    }

    /**
     * Each image loads in its own try, so a missing or failing resource leaves just that static
     * field null. At 240x320 the background becomes 480x320, twice the screen width, and ready,
     * game over and pause become 200x80.
     */
    void LoadImage() {
        try {
            imgBackground = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameBackground.png"), (2 * screenW), screenH);
        } catch (Exception e) {
        }

        try {
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/ready.png"), (int) (5 / 6.0 * screenW), (int) (0.25 * screenH));
        } catch (Exception e) {
        }

        try {
            imgGameOver = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameover.png"), (int) (5 / 6.0 * screenW), (int) (0.25 * screenH));
        } catch (Exception e) {
        }
        try {
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/pause.png"), (int) (5 / 6.0 * screenW), (int) (0.25 * screenH));
        } catch (Exception e) {
        }
        try {
            imgDefaultAd = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        } catch (Exception e) {
        }
        try {
            imgResultBackground = LoadingCanvas.scaleImage(Image.createImage("/res/background.png"), screenW, screenH);
        } catch (Exception e) {
        }
        try {
            // Sized like one player frame from the portrait dimensions, 44x37 at 240x320.
            imgPlayerDead = LoadingCanvas.scaleImage(Image.createImage("/res/item/dead.png"), (int) (11 / 60.0 * tempScreenW), (int) (0.115625 * tempScreenH));
        } catch (Exception e) {
        }
        loadPlayerSprite();
        loadBullSprite();
        loadBarrelSprite();
    }

    void loadPlayerSprite() {
        int MaxCol = 6; // Number of columns in the sprite sheet
        int MaxRow = 3; // Number of rows in the sprite sheet
        try {

            // The sheet size is one frame's size times the column and row counts. At 240x320 a
            // frame is 34x41 (240*17/120 and 320*0.128125, truncated), so the sheet is scaled to
            // 204x123.
            int sheetWidth = (int) (tempScreenW * (17 / 120.0));
            int sheetHeight = (int) (tempScreenH * 0.128125);
            sheetWidth = sheetWidth * MaxCol;
            sheetHeight = sheetHeight * MaxRow;
            //Make the width and Height of multiple of the number of rows and columns of the sprite
            if (sheetWidth % MaxCol != 0) {
                sheetWidth -= sheetWidth % MaxCol;
            }
            if (sheetHeight % MaxRow != 0) {
                sheetHeight -= sheetHeight % MaxRow;
            }
            imgPlayer = LoadingCanvas.scaleImage(Image.createImage("/res/item/player.png"), sheetWidth, sheetHeight);
        } catch (Exception e) {
        }
    }

    /**
     * One row of three frames. At 240x320 a frame is 30x40 (both factors are 0.125), so the sheet
     * is 90x40.
     */
    void loadBullSprite() {
        int MaxCol = 3; // Number of columns in the sprite sheet
        int MaxRow = 1; // Number of rows in the sprite sheet
        try {
            int sheetWidth = (int) (tempScreenW * 0.125);
            int sheetHeight = (int) (tempScreenH * 0.125);
            sheetWidth = sheetWidth * MaxCol;
            sheetHeight = sheetHeight * MaxRow;
            //Make the width and Height of multiple of the number of rows and columns of the sprite
            if (sheetWidth % MaxCol != 0) {
                sheetWidth -= sheetWidth % MaxCol;
            }
            if (sheetHeight % MaxRow != 0) {
                sheetHeight -= sheetHeight % MaxRow;
            }
            imgBull = LoadingCanvas.scaleImage(Image.createImage("/res/item/bull.png"), sheetWidth, sheetHeight);
        } catch (Exception e) {
        }
    }

    /**
     * One row of four frames. At 240x320 a frame is 33x30 (240*0.1375 and 320*0.09375), so the
     * sheet is 132x30.
     */
    void loadBarrelSprite() {
        int MaxCol = 4; // Number of columns in the sprite sheet
        int MaxRow = 1; // Number of rows in the sprite sheet
        try {

            int sheetWidth = (int) (tempScreenW * 0.1375);
            int sheetHeight = (int) (tempScreenH * 0.09375);
            sheetWidth = sheetWidth * MaxCol;
            sheetHeight = sheetHeight * MaxRow;
            //Make the width and Height of multiple of the number of rows and columns of the sprite
            if (sheetWidth % MaxCol != 0) {
                sheetWidth -= sheetWidth % MaxCol;
            }
            if (sheetHeight % MaxRow != 0) {
                sheetHeight -= sheetHeight % MaxRow;
            }
            imgBarrel = LoadingCanvas.scaleImage(Image.createImage("/res/item/barrel.png"), sheetWidth, sheetHeight);
        } catch (Exception e) {
        }
    }

    void createSprite() {
        gameBackground.createSprite(imgBackground);
        con.createSprite(imgPlayer, imgBull, imgBarrel);
    }

    /**
     * selectedMenu ranges over 0 (top ad), MaxMenuItem (the game) and MaxMenuItem+1 (bottom ad).
     * Each ad slot counts only when its isAdsOn flag is set. With the defaults {false, true} the
     * range is 1..2.
     */
    void selectedMenuMinMaxValue() {
        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }

    }

    /**
     * Layers go in order: dark fill, screen content, ad strips, then the back button on top. The
     * clip is reset to the full screen so that no earlier clip cuts the frame.
     */
    public void paint(Graphics g) {
        if (!screen_size) {
            beginGame = false;
            showisOrientationChange(g);
            return;
        }
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, screenW, screenH);
        g.setClip(0, 0, screenW, screenH);
        g.setColor(255, 255, 255);
        if (CurrentScreen == GScreen) {
            drawGamesection(g);
        } else if (CurrentScreen == RScreen) {
            drawBackground(g);
            drawResult.drawResultPage(g);
        }
        drawAds(g);
        drawBack(g);
    }

    private void showisOrientationChange(Graphics g) {
        // Uses the live canvas size rather than the constants, because the size has changed from
        // them.
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("is not supported", W / 2, 75, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Please switch back to", W / 2, 95, Graphics.TOP | Graphics.HCENTER);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * The dead-player image is drawn under the Concept sprites, and at most one overlay is drawn
     * after them.
     */
    void drawGamesection(Graphics g) {
        gameBackground.drawRoad(g);
        drawScore(g);
        if (boolGameOver) {
            drawDead(g);
        }
        con.draw(g);
        if (boolready) {
            drawReady(g);
        } else if (!boolready && !beginGame && !boolGameOver) {
            drawPause(g);
        } else if (boolGameOver) {
            drawGameOver(g);
        }
    }

    public void drawScore(Graphics g) {
        int gap = ScreenFont.getHeight();
        g.setFont(ScreenFont);
        g.setColor(25, 25, 25);
        g.drawString("SCORE :" + (int) score, gap, ScreenFont.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawReady(Graphics g) {
        g.drawImage(imgReady, screenW / 2, screenH / 2 - imgGameOver.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public void drawPause(Graphics g) {
        g.drawImage(imgPause, screenW / 2, screenH / 2 - imgPause.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public void drawGameOver(Graphics g) {
        g.drawImage(imgGameOver, screenW / 2, 10, Graphics.TOP | Graphics.HCENTER);
    }

    void drawDead(Graphics g) {
        g.drawImage(imgPlayerDead, con.player.playerX, con.player.playerY, Graphics.TOP | Graphics.LEFT);
    }

    private void drawBackground(Graphics g) {
        g.drawImage(imgResultBackground, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * Vibrates for 1 s and stops play. It stores the best score and starts a thread that sleeps 1
     * s and then switches CurrentScreen to RScreen. The screen change does not repaint by itself.
     */
    public void gameOver() {
        Display.getDisplay(AppMidlet).vibrate(1000);
        boolGameOver = true;
        beginGame = false;
        if (score > MAXscore) {
            MAXscore = score;
            // The best score is stored as a whole number, and only when this run beat it.
            rms_counter.Set("MAXscore", (int) MAXscore + "");
        }
        new Thread(new Runnable() {
            public void run() {
                int counter = 0;
                boolean flag = true;
                while (flag) {
                    try {
                        counter++;
                        Thread.sleep(1000);
                        if (counter == 1) {
                            flag = false;
                            changeScreen();
                        }
                    } catch (Exception ee) {
                    }
                }
            }
        }).start();
    }

    /**
     * The ready overlay stays up for 1.5 s. The thread then clears boolready and sets beginGame,
     * which starts play.
     */
    public void showReady() {
        new Thread(new Runnable() {
            public void run() {
                int counter = 0;
                boolean flag = true;
                while (flag) {
                    try {
                        counter++;
                        Thread.sleep(1500);
                        if (counter == 1) {
                            flag = false;
                            boolready = false;
                            beginGame= true;
                        }
                    } catch (Exception ee) {
                    }
                }
            }
        }).start();
    }

    void changeScreen() {
        CurrentScreen = RScreen;
    }

    /**
     * The bottom-right rectangle drawn here is the same one the pointer handlers test for going
     * back to the menu.
     */
    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * serviceRepaints blocks until the queued repaint has run, so the screen is up to date when an
     * input handler returns.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * Codes -1 to -7 go to the matching handlers, and any other code is ignored.
     */
    public void keyPressedMenu(int keyCode) {
        switch (keyCode) {
            default:
                break;
            case -7:
                HandleRightSoft();
                break;
            case -6:
                HandleLeftSoft();
                break;
            case -5:
                HandleOKKey();
                break;
            case -4:
                HandleRight();
                break;
            case -3:
                HandleLeft();
                break;
            case -2:
                HandleDown();
                break;
            case -1:
                HandleUp();
                break;
        }
    }

    /**
     * During play, keys drive the game. After game over, and on the result screen, they go to
     * DrawResultPage. Both cases repaint afterwards.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            if (CurrentScreen == GScreen && !boolGameOver) {
                keyPressedMenu(keyCode);
            } else {
                drawResult.keyPressed(keyCode);
            }
            mypaint();
        }
    }

    protected void keyReleased(int keyCode) {
        if (screen_size) {
            // Releasing either code that HandleLeft or HandleRight handles straightens the player,
            // but only while the game runs.
            if (beginGame && (keyCode == -4 || keyCode == -3)) {
                Player.goStraight();
            }
        }
    }

    /**
     * beginGame is set from the slot reached before wrapping. With the default range 1..2, going
     * from 1 reaches 0, which clears beginGame, and then wraps to 2, the bottom ad.
     */
    private void HandleUp() {
        selectedMenu--;
        if (selectedMenu != MaxMenuItem) {
            beginGame = false;
        }
        if (selectedMenu == MaxMenuItem) {
            beginGame = true;
        }

        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Unlike HandleUp, this wraps before setting beginGame. With range 1..2, going from 2 reaches
     * 3, wraps to 1 and resumes play.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
        if (selectedMenu != MaxMenuItem) {
            beginGame = false;
        }
        if (selectedMenu == MaxMenuItem) {
            beginGame = true;
        }

    }

    /**
     * Moving left always returns the selection to the game slot and resumes play, even from an ad
     * slot.
     */
    private void HandleLeft() {
        selectedMenu = 1;
        beginGame = true;
        Player.goLeft();
    }

    private void HandleRight() {
        selectedMenu = 1;
        beginGame = true;
        Player.goRight();
    }

    /**
     * Both ad slots open MenuCanvas.adURL through openBottomURL. On the game slot, OK only resumes
     * a paused game that is neither showing ready nor over.
     */
    private void HandleOKKey() {
        if (selectedMenu == 0) {
            beginGame= false;
            openBottomURL();
        } else if (selectedMenu == MaxMenuItem + 1) {
            beginGame= false;
            openBottomURL();
        } else if (!beginGame && !boolready && !boolGameOver) {
            beginGame = true;
        }
    }

    void HandleLeftSoft() {
    }

    /**
     * Clears the game-over state and selects GScreen before handing control to the menu, so the
     * canvas is in game mode again when next shown.
     */
    void HandleRightSoft() {
        beginGame = false;
        boolGameOver = false;
        CurrentScreen = GScreen;
        AppMidlet.StartMenuScreen();
    }

    /**
     * The timer is created only once, so later calls do nothing while AnimationTimer is non-null.
     * It first runs after 1 ms, then every 100 ms.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationGame(this), 1, 100);
        }

    }

    /**
     * Once cancelled, a java.util.Timer cannot schedule tasks again.
     */
    void endTimer() {
        AnimationTimer.cancel();
    }

    /**
     * Zones are tested in order: the back-button corner, then the bottom ad strip, then the rest
     * of the screen. On a 240-wide screen, x=150 moves right, x=100 moves left, and x=120 only
     * resumes play.
     */
    void calculateSelectionitem(int x, int y) {
        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            beginGame = false;
            CurrentScreen = GScreen;
            boolGameOver = false;
            AppMidlet.StartMenuScreen();
        } else if (y >= screenH - 50+ AdsHeightDisplacement) {
            System.out.println("Bottum ADS");
            // Selecting the bottom-ad slot and then running the OK handler opens
            // MenuCanvas.adURL.
            selectedMenu = MaxMenuItem+1;
            HandleOKKey();
        } else {
            // After game over, touches in the play area are ignored.
            if (!boolGameOver) {
                selectedMenu = 1;
                beginGame = true;
                if (x > screenW / 2) {
                    Player.goRight();
                } else if (x < screenW / 2) {
                    Player.goLeft();
                }
            }
        }
        mypaint();
    }

    protected void pointerPressed(int x, int y) {
        if (screen_size) {
            if (CurrentScreen == GScreen) {
                calculateSelectionitem(x, y);
            } else {
                drawResult.pointerReleased(x, y);
            }
        }
    }

    /**
     * The back corner returns to the menu on either screen. Elsewhere, lifting the finger
     * straightens a moving player.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
                beginGame = false;
                AppMidlet.StartMenuScreen();
            } else {
                if (beginGame) {
                    Player.goStraight();
                }
            }
        }
    }

    protected void pointerDragged(int x, int y) {

    }

    /**
     * Expects element 0 to be an Image and element 1 a String URL. Both ad slots get the same ad,
     * and a null image falls back to the bundled imgDefaultAd.
     */
    public void adsReceived(Vector vector) {
        MenuCanvas.adImg = (Image) vector.elementAt(0);
        MenuCanvas.adURL = (String) vector.elementAt(1);
        MenuCanvas.adImg1 = (Image) vector.elementAt(0);
        MenuCanvas.adURL1 = (String) vector.elementAt(1);
        if (MenuCanvas.adImg == null) {
            MenuCanvas.adImg = imgDefaultAd;
            MenuCanvas.adURL = "http://www.adhouse.example/";
        }
        if (MenuCanvas.adImg1 == null) {
            MenuCanvas.adImg1 = imgDefaultAd;
            MenuCanvas.adURL1 = "http://www.adhouse.example/";
        }
        mypaint();
    }

    /**
     * Both slots fall back to the bundled image and the same default link.
     */
    public void adsReceivedError(int errorCode) {
        try {
            MenuCanvas.adImg1 = MenuCanvas.adImg = imgDefaultAd;
            MenuCanvas.adURL = "http://www.adhouse.example/";
            MenuCanvas.adURL1 = "http://www.adhouse.example/";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Highlights are drawn before the ad images so the images cover them. A selected ad slot
     * clears beginGame on every paint, so the game stays paused while it is highlighted. If an ad
     * image is still null, getWidth throws and the catch skips the rest of this method.
     */
    private void drawAds(Graphics g) {
        try {
            if (selectedMenu == 0) {
                beginGame = false;
                g.setColor(246, 234, 46);
                g.fillRect(0, 50-AdsHeightDisplacement, MenuCanvas.adImg.getWidth(), 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                beginGame = false;
                g.setColor(246, 234, 46);
                g.fillRect(0, (screenH - 50 - 2)+AdsHeightDisplacement, MenuCanvas.adImg1.getWidth(),MenuCanvas.adImg1.getHeight());
            }
            if (isAdsOn[0]) {
                // The top strip shows adImg1, anchored at its bottom edge, so it sits just above
                // the line at 50 minus the displacement.
                g.drawImage(MenuCanvas.adImg1, 0, 50-AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            }
            if (isAdsOn[1]) {
                // The bottom strip shows adImg, hanging below y = screenH-50 plus the
                // displacement.
                g.drawImage(MenuCanvas.adImg, 0,  screenH - 50+AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens adURL1, the link for the top strip, and ignores any platformRequest failure.
     */
    void openTopURL() {
        try {
            AppMidlet.platformRequest(MenuCanvas.adURL1);
        } catch (Exception ee) {
        }
    }

    void openBottomURL() {
        try {
            AppMidlet.platformRequest(MenuCanvas.adURL);
        } catch (Exception ee) {
        }
    }
}
