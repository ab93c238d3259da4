/*
 * Owns the player and fixed pools of 15 bulls and 10 barrels, starts their timers, and launches
 * obstacles from the pools on two repeating timers. FireBull every 800 ms and FireBarrel every
 * 1000 ms call setBullCoordinates and setBarrelCoordinates, which step a round-robin index and
 * relaunch that slot at a random X if it is idle. draw paints everything and, during play, calls
 * GC.gameOver when the player overlaps an on-screen obstacle. The expected order is constructor,
 * createSprite, then resetItems before drawing.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Concept {
	private GameCanvas GC;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	public Player player;

	public Bull bull[];

	public Barrel barrel[];

	/**
	 * The defaults of 1 are replaced by 15 and 10 in the constructor; Barrel also reads maxBulls
	 * to loop over con.bull.
	 */
	public static int maxBulls = 1;
	public static int maxBarrels = 1;

	Timer BullFire;
	Timer BarrelFire;

	/**
	 * Round-robin cursors for the next pool slot to try launching.
	 */
	int indexBull;
	int indexBarrel;

	public Concept(GameCanvas GC) {
		this.GC = GC;
		
		maxBulls = 15;
		maxBarrels = 10;
		
		player = new Player();

		bull = new Bull[maxBulls];
		barrel = new Barrel[maxBarrels];

		for (int i = 0; i < maxBulls; i++) {
			bull[i] = new Bull();
		}
		for (int i = 0; i < maxBarrels; i++) {
			barrel[i] = new Barrel(this);
		}

	}

	public void resetItems() {
		indexBarrel = 0;
		indexBull = 0;
		
		player.reSets();
		player.spritePlayer.setVisible(true);
		// Each start method returns early if its timer already exists, so later resets reuse the
		// running timers and only reset state.
		player.startRunAnimationTimer();
		player.startAnimateAnimationTimer();
		
		for (int i = 0; i < maxBulls; i++) {
			bull[i].reSets();
			bull[i].startAnimateAnimationTimer();
			bull[i].startRunAnimationTimer();
		}
		for (int i = 0; i < maxBarrels; i++) {
			barrel[i].reSets();
			barrel[i].startAnimateAnimationTimer();
			barrel[i].startRunAnimationTimer();
		}
		startFireBarrelTimer();
		startFireBullTimer();

	}

	void setBarrelCoordinates() {

		int tempX[] = new int[1];
		int tempY[] = new int[1];

		// The cursor wraps before use, so it always names a valid slot.
		if (indexBarrel >= maxBarrels) {
			indexBarrel = 0;
		}

		ExactRandom_forX(tempX);
		tempY[0] = -(screenH / 2);
		// The random X lies in [0, laneWidth minus a bull frame width) shifted left by half the
		// screen, e.g. on a 240-wide canvas it falls in [-120, 360 minus frame width); barrels
		// start half a screen above the top.
		tempX[0] -= (screenW / 2);
		
		// A slot whose barrel is still falling on screen is skipped, but the cursor still
		// advances, so that tick launches nothing.
		if((barrel[indexBarrel].barrelY > screenH) || !barrel[indexBarrel].fire) {
		// Barrels fall 3 pixels per tick.
		barrel[indexBarrel].setCoordinate(tempX, tempY,3);
		barrel[indexBarrel].fire = true;
		}
		indexBarrel++;
	}

	void setBullCoordinates() {

		int tempX[] = new int[1];
		int tempY[] = new int[1];
		
		ExactRandom_forX(tempX);
		// Bulls start below the bottom edge by a third of the bull image height.
		tempY[0] = (screenH +  GameCanvas.imgBull.getHeight()/3);
		tempX[0] -= (screenW/2);
		
		if (indexBull >= maxBulls) {
			indexBull = 0;
		}

		// Relaunches only a bull that has risen past the top or is not in play; the call also sets
		// the shared bull speed to 3.
		if(bull[indexBull].bullY < -GameCanvas.imgBull.getHeight()/3 || !bull[indexBull].fire) {
		bull[indexBull].setCoordinate(tempX, tempY,3);
		bull[indexBull].fire = true; 
		}
		
		
		indexBull++;
	}

	public void createSprite(Image imgPlayer, Image imgBull, Image imgBarrel) {
		player.createSprite(imgPlayer);
		for (int i = 0; i < maxBulls; i++) {
			bull[i].createSprite(imgBull);
		}
		for (int i = 0; i < maxBarrels; i++) {
			barrel[i].createSprite(imgBarrel);
		}

	}

	public void draw(Graphics g) {
		for (int i = 0; i < maxBarrels; i++) {
			barrel[i].draw(g);
		}
		player.draw(g);
		for (int i = 0; i < maxBulls; i++) {
			bull[i].draw(g);
		}
		
		if(GameCanvas.beginGame){
			
		for (int i = 0; i < maxBarrels; i++) {
			// Only obstacles whose top Y is inside the screen count, and several overlaps in one
			// frame each call gameOver.
			if(player.spritePlayer.collidesWith(barrel[i].spriteBarrel, true)  && barrel[i].barrelY > 0 && barrel[i].barrelY < screenH){
				System.out.println("Collision with Barrel GameOver");
				player.spritePlayer.setVisible(false);
				GC.gameOver(); 
			}
		}
		for (int i = 0; i < maxBulls; i++) {
			 if(player.spritePlayer.collidesWith(bull[i].spriteBull, true) && bull[i].bullY > 0 && bull[i].bullY < screenH){
				System.out.println("Collision with Bull GameOver");
				player.spritePlayer.setVisible(false);
				GC.gameOver(); 
			}
		}
		
		}
	}

	public void startFireBullTimer() {
		if (BullFire == null) {
			BullFire = new Timer();
			BullFire.schedule(new FireBull(this), 1, 800);
		}
	}

	public void startFireBarrelTimer() {
		if (BarrelFire == null) {
			BarrelFire = new Timer();
			BarrelFire.schedule(new FireBarrel(this), 1, 1000);
		}
	}

	// Exact_RandamNumber_Y

	public void ExactRandom_forY(int a[]) {

		// Fills a with negated values from successive bands of screenH / maxBulls pixels, each
		// band starting where the previous ended; e.g. with screenH 320, bands are 21 pixels, the
		// first spanning 1 to 21 minus a third of the bull height.
		int dest = 1;
		int bandHeight = screenH / maxBulls;
		int bandEnd = bandHeight - GameCanvas.imgBull.getHeight() / 3;

		int i = 0;
		int RandomNumber = 0;

		boolean UnfilledArray = true;
		boolean Found = false;

		while (UnfilledArray) {

			RandomNumber = random(dest, bandEnd + 1);

			for (int j = 0; j < a.length; j++) {

				if (a[j] == RandomNumber) {

					Found = true;
					break;
				}
			}
			if (Found) {
				Found = false;
			} else {
				// negative
				RandomNumber = -1 * RandomNumber; 
				
				a[i] = RandomNumber;
				i++;
				
				dest =  bandEnd;
				bandEnd = bandEnd + bandHeight;
				
			}

			if (i > a.length - 1) {
				UnfilledArray = false;
			}
		}
	}

	/**
	 * Draws values in [0, laneWidth minus a bull frame width) until a is full, retrying any value
	 * already present; a fresh array holds zeros, so a draw of 0 is retried.
	 */
	public void ExactRandom_forX(int a[]) {

		int i = 0;

		int RandomNumber = 0;

		boolean UnfilledArray = true;
		boolean Found = false;

		while (UnfilledArray) {

			RandomNumber = random(0, (Background.laneWidth - GameCanvas.imgBull.getWidth()/3));

			for (int j = 0; j < a.length; j++) {

				if (a[j] == RandomNumber) {

					Found = true;
					break;

				}
			}
			if (Found) {
				Found = false;
			} else {
				a[i] = RandomNumber;
				i++;
			}

			if (i > a.length - 1) {
				UnfilledArray = false;
			}
		}
	}

	// returns a number in [st, end)
	public static int random(int st, int end) {
		// end must be greater than st, or the modulo fails or leaves the range; e.g. random(0, 5)
		// gives 0 to 4. A new Random is made on each call.
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		return st + no % (end - st);
	}

}
