/*
 * Drives the running game in the emulator. Each test first starts a game from the menu and waits
 * out "ready", then uses keys, taps, paints and the Obstacles helpers. The sleeps let the game's
 * timers move the road, the score and the obstacles, so the tests depend on timing. GameCanvas
 * keeps score, beginGame and MAXscore in static fields, and these carry over from test to test;
 * StartGameScreen resets the game.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import ValleTor.gameResources.Background;
import ValleTor.gameResources.Obstacles;
import ValleTor.gameResources.Player;

public class GameTest extends EmulatorTest {

    GameCanvas game;

    /** Starts a game from the menu and waits out "ready". */
    @Before
    public void play() throws InterruptedException {
        // The menu comes first because a test may end on the game or the result page; starting
        // through OK makes StartGameScreen read the stored best score.
        midlet.StartMenuScreen();
        midlet.MC.selectedMenu = 0;
        midlet.MC.keyPressed(-5);
        game = midlet.GC;
        assertShows(game);
        assertTrue(game.boolready);
        // "ready" is over within 1700 ms, after which play has begun.
        sleep(1700);
        assertFalse(game.boolready);
        assertTrue(GameCanvas.beginGame);
    }

    /** Puts a bull on the player and paints, as the animation tick would. */
    void crash() {
        Obstacles.putBullOnPlayer(game.con);
        paint(game);
    }

    @Test
    public void theRoadScrollsScoresSpeedsUpAndFollowsTheSteering() throws InterruptedException {
        // While play runs, the score grows with time.
        double score = GameCanvas.score;
        sleep(200);
        assertTrue(GameCanvas.score > score);

        int playerX = game.con.player.playerX;
        // The -3 key steers left: playerX drops and the road, with the obstacles, scrolls right.
        game.keyPressed(-3);
        sleep(200);
        assertTrue(game.con.player.playerX < playerX);
        assertTrue(Player.goLeft);
        assertTrue(Obstacles.roadScrollsRight());
        game.keyReleased(-3);
        assertTrue(Player.goStraight);
        // The player is put near the right edge, so the tap at (200, 150) that steers right soon
        // reaches the stop.
        game.con.player.playerX = 190;
        game.pointerPressed(200, 150);
        assertTrue(Player.goRight);
        sleep(700);
        // The right stop keeps the player on the screen, as the left stop does.
        assertTrue(Player.goStraight);
        // The player's width is taken as a sixth of its image, and one pixel of slack is allowed.
        assertTrue(game.con.player.playerX + GameCanvas.imgPlayer.getWidth() / 6 <= Constants.CANVAS_WIDTH + 1);
        game.pointerReleased(200, 150);
        assertTrue(Player.goStraight);

        // Starting from 498, 200 ms of play is enough for roadSpeed to reach 2; a new game puts it
        // back to 1.
        GameCanvas.score = 498;
        sleep(200);
        assertEquals(2, Background.roadSpeed);
        midlet.StartGameScreen();
        assertEquals(1, Background.roadSpeed);
    }

    @Test
    public void bullsRiseBarrelsFallAndABarrelHitByABullShowsItsLastFrame() throws InterruptedException {
        // After 1100 ms at least one bull and one barrel have been fired.
        sleep(1100);
        assertTrue(Obstacles.bullAndBarrelFired(game.con));
        Obstacles.putBarrelOnBull(game.con);
        paint(game);
        sleep(150);
        assertTrue(Obstacles.barrelShowsLastFrame(game.con));
    }

    @Test
    public void downToTheAdSlotPausesAndUpOrOkResumes() {
        // Down moves to the ad slot and pauses play; up resumes it. hideNotify also pauses, and OK
        // then resumes.
        game.keyPressed(-2);
        assertFalse(GameCanvas.beginGame);
        game.keyPressed(-1);
        assertTrue(GameCanvas.beginGame);
        game.hideNotify();
        assertFalse(GameCanvas.beginGame);
        game.keyPressed(-5);
        assertTrue(GameCanvas.beginGame);
    }

    @Test
    public void rightSoftKeyAndBackCornerLeaveTheGame() throws InterruptedException {
        // The right soft key returns to the menu and stops play; after a new game, a tap in the
        // bottom-right corner of the 240x320 screen does the same.
        game.keyPressed(-7);
        assertShows(midlet.MC);
        assertFalse(GameCanvas.beginGame);
        play();
        game.pointerPressed(238, 318);
        assertShows(midlet.MC);
    }

    @Test
    public void anotherScreenSizeStopsPlayUntilItIsBack() {
        // A rotated size pauses play, and keys cannot resume it until the size is 240x320 again.
        game.sizeChanged(320, 240);
        paint(game);
        assertFalse(GameCanvas.beginGame);
        game.keyPressed(-3);
        assertFalse(GameCanvas.beginGame);
        game.sizeChanged(240, 320);
        game.keyPressed(-3);
        assertTrue(GameCanvas.beginGame);
    }

    @Test
    public void aCrashEndsTheRunAndStoresTheBestScore() throws InterruptedException {
        // With the best set to 0 and 100 ms played, the crash score is a new best, so it is stored
        // as whole-number text under "MAXscore".
        GameCanvas.MAXscore = 0;
        sleep(100);
        crash();
        assertTrue(game.boolGameOver);
        assertFalse(GameCanvas.beginGame);
        assertFalse(Obstacles.playerShown(game.con));
        int best = (int) GameCanvas.score;
        assertEquals("" + best, rms_counter.Get("MAXscore"));

        // As after a restart: the next game, once the result page shows, reads the best score
        // back from the store.
        sleep(1100);
        // Clearing the best score here shows that the value checked below comes from the store.
        GameCanvas.MAXscore = 0;
        midlet.StartGameScreen();
        assertEquals(best, (int) GameCanvas.MAXscore);
    }

    @Test
    public void theResultPageFollowsACrashAndPlaysAgainOrGoesToTheMenu() throws InterruptedException {
        crash();
        // OK right after the crash does nothing, because the result page only appears about a
        // second later.
        game.keyPressed(-5);
        assertTrue(game.boolGameOver);
        sleep(1200);
        assertEquals(game.RScreen, game.CurrentScreen);
        game.keyPressed(-5);
        assertTrue(game.boolready);
        assertEquals(game.GScreen, game.CurrentScreen);

        sleep(1700);
        crash();
        sleep(1200);
        // A tap on the result page away from the back corner plays again.
        game.pointerPressed(100, 150);
        assertTrue(game.boolready);

        sleep(1700);
        crash();
        sleep(1200);
        game.keyPressed(-7);
        assertShows(midlet.MC);
    }

    @Test
    public void theBestScoreIsReadFromTheStoredText() {
        // Text that does not parse leaves the best score as it was, digits replace it, and an
        // empty store gives 0.
        GameCanvas.MAXscore = 7;
        game.str_score = "not a number";
        game.SetInitialValue();
        assertEquals(7, (int) GameCanvas.MAXscore);
        game.str_score = "1234";
        game.SetInitialValue();
        assertEquals(1234, (int) GameCanvas.MAXscore);
        game.str_score = "";
        game.SetInitialValue();
        assertEquals(0, (int) GameCanvas.MAXscore);
    }

    @Test
    public void okOnTheChosenAdSlotOpensTheAdAndAReceivedAdReplacesIt() throws InterruptedException {
        // Down selects the bottom ad slot, and OK asks the device to open the bundled ad's link.
        game.keyPressed(-2);
        game.keyPressed(-5);
        assertOpened("http://www.adhouse.example/");

        // A received ad carries the image first and the link second. The tap at y 300 falls in the
        // bottom band, which starts at y 285, so it opens the new link.
        Image ad = Image.createImage(240, 50);
        Vector received = new Vector();
        received.addElement(ad);
        received.addElement("http://ads.example/offer");
        game.adsReceived(received);
        assertSame(ad, MenuCanvas.adImg);
        game.pointerPressed(100, 300);
        assertOpened("http://ads.example/offer");
    }
}
