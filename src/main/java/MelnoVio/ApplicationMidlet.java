package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AdsService;

/**
 * The MIDlet the phone starts. It builds the menu and the game once and switches between them.
 */
public class ApplicationMidlet extends MIDlet {

    Display display;
    MenuCanvas MC;
    GameCanvas GC;

    protected void startApp() {
        // startApp runs again after each pause; the screens are built only the first time.
        if (display == null) {
            display = Display.getDisplay(this);
            display.setCurrent(new LoadingCanvas());
            MC = new MenuCanvas(this);
            GC = new GameCanvas(this);
            AdsService.requestAds(GC);
            StartMenuScreen();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void StartMenuScreen() {
        MC.Currentscreen = MC.MScreen;
        display.setCurrent(MC);
    }

    public void StartGameScreen() {
        // SetInitialValue reads the stored best score from str_score.
        GC.str_score = rms_counter.Get("MAXscore");
        GC.SetInitialValue();
        display.setCurrent(GC);
    }

    public void ExitApplication() {
        destroyApp(true);
        notifyDestroyed();
    }
}
