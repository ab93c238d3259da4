package MelnoVio;

import javax.microedition.lcdui.Graphics;

/**
 * The result page that GameCanvas shows a second after a game over: the run's score and the best
 * score. OK or a tap plays again, the right soft key goes to the menu.
 */
public class DrawResultPage {

    GameCanvas GC;
    ApplicationMidlet AppMidlet;

    public DrawResultPage(GameCanvas GC, ApplicationMidlet AppMidlet) {
        this.GC = GC;
        this.AppMidlet = AppMidlet;
    }

    void drawResultPage(Graphics g) {
        g.setFont(GameCanvas.ScreenFont);
        g.setColor(255, 255, 255);
        g.drawString("SCORE : " + (int) GameCanvas.score, GC.screenW / 2, 100, Graphics.TOP | Graphics.HCENTER);
        g.drawString("BEST : " + (int) GameCanvas.MAXscore, GC.screenW / 2, 130, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Press OK to play again", GC.screenW / 2, 180, Graphics.TOP | Graphics.HCENTER);
    }

    // Keys and taps reach this page from the crash on, but it acts only once it shows.
    void keyPressed(int keyCode) {
        if (GC.CurrentScreen == GC.RScreen) {
            if (keyCode == -5) {
                AppMidlet.StartGameScreen();
            } else if (keyCode == -7) {
                AppMidlet.StartMenuScreen();
            }
        }
    }

    void pointerReleased(int x, int y) {
        // GameCanvas.pointerReleased handles the back-button corner.
        if (GC.CurrentScreen == GC.RScreen && !(x > GC.screenW - LoadingCanvas.back.getWidth() && y > GC.screenH - LoadingCanvas.back.getHeight())) {
            AppMidlet.StartGameScreen();
        }
    }
}
