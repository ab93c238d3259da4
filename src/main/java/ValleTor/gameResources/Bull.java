/*
 * Rising bull obstacle: once Concept launches it below the screen, its run timer moves it up by
 * the shared speed each tick and drifts it sideways with the road, while a 200 ms timer cycles its
 * frames. When it rises more than half an image height above the top, accelerate puts it back at
 * the bottom and clears fire so Concept can launch it again. createSprite must run before draw or
 * accelerate.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bull {

	Image imgBull;
	Sprite spriteBull;

	int bullX;
	int bullY;
	int frameI;
	int frameJ;

	public boolean goRight;
	public boolean goLeft;
	public boolean goStraight;

	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	Timer RunAnimationTimer;
	Timer AnimateTimer;

	int frameArray[][];
	int laneWidth;
	/**
	 * Static, so every constructor resets it to 1 and every setCoordinate call changes it for all
	 * bulls at once.
	 */
	static int speed;
	boolean fire = false;
	

	public Bull() {
		speed = 1; 
		laneWidth = (2 * screenW);
		
		bullX = screenW / 2;
		bullY = screenH;
	}

	public void reSets() {
		fire = false;
		goLeft = false;
		goRight = false;
		goStraight = true;

		frameI = 0;
		frameJ = 0;
		// Frames 0 to 8 in three rows, but frameI stays 0 here, so only frames 0 to 2 of the
		// three-frame sheet are shown.
		frameArray = new int[3][3];
		int k = 0;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				frameArray[i][j] = k;
				k++;
			}
		}
		bullX = screenW / 2;
		bullY = screenH;
		
	}

	public void createSprite(Image imgBull) {
		this.imgBull = imgBull;
		spriteBull = new Sprite(imgBull, imgBull.getWidth() / 3,
				imgBull.getHeight());
	}

	void setCoordinate(int x[], int y[],int speed) {
		bullX = x[0];
		bullY = y[0];
		// Writes the shared static speed, not a per-bull value.
		Bull.speed = speed; 
	}

	void draw(Graphics g) {
	
		if (fire) {
			spriteBull.setFrame(frameArray[frameI][frameJ]);
			spriteBull.setPosition(bullX, bullY);
			spriteBull.paint(g);
		}

	}

	void animate() {
		if (GameCanvas.beginGame) {
			frameJ++;
			if (frameJ > 2) {
				frameJ = 0;
			}
		}
	}
	
	void accelerate() {
		
		if (GameCanvas.beginGame && fire) {
			bullY -= speed;
			// Example: a 60-pixel-tall image is reset once bullY drops below -30, after which it
			// waits at the bottom for Concept to relaunch it.
			if (bullY < -imgBull.getHeight()/2) {
				bullY = screenH;
				fire = false;
			}
			
			if (Background.bGroundGoLeft) {
				bullX -= Background.roadSpeed;

			} else if (Background.bGroundGoRight) {

				bullX += Background.roadSpeed;

			} else if (Background.bGroundGoStraight) {
				
			}

			
		}
	}
	
	public void movementAcrossY() {
		
	}
	
	public void startRunAnimationTimer() {
		if (RunAnimationTimer == null) {
			RunAnimationTimer = new Timer();
			RunAnimationTimer.schedule(new BullRunAnimation(this),
					1, Background.timerValue);
		}
	}
	public void startAnimateAnimationTimer() {
		if (AnimateTimer == null) {
			AnimateTimer = new Timer();
			// Frames change every 200 ms.
			AnimateTimer.schedule(new AnimateBull(this),
					1, 200);
		}
	}
}
