/*
 * Falling barrel obstacle: once Concept marks it fired, its run timer moves it down by speed each
 * tick, drifts it sideways with the road, and flags a hit when it overlaps a bull. A 500 ms timer
 * cycles the rolling frames 0 to 2, and draw shows frame 3 instead after a bull hit. When it falls
 * past the bottom, rePos parks it just above the screen and clears fire so Concept can launch it
 * again. createSprite must run before draw, accelerate or rePos.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Barrel {

	Image imgBarrel;
	Sprite spriteBarrel;

	int barrelX;
	int barrelY;
	int frameI;
	int frameJ;

	public static boolean goRight;
	public static boolean goLeft;
	public static boolean goStraight;

	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	Timer RunAnimationTimer;
	Timer AnimateTimer;

	int frameArray[][];
	int laneWidth;
	int speed;
	/**
	 * Set by Concept.setBarrelCoordinates; while false the barrel is neither moved nor drawn.
	 */
	boolean fire = false;
	Concept con;
	/**
	 * Once set, draw shows frame 3 in place of the rolling frames until rePos clears it.
	 */
	boolean collideWithBull = false; 

	public Barrel(Concept con) {
		this.con=con;
		laneWidth = (2 * screenW);
		
		barrelX = screenW / 4;
		barrelY = screenH;
	}

	public void reSets() {
		fire = false;
		goLeft = false;
		goRight = false;
		goStraight = true;

		frameI = 0;
		frameJ = 0;
		
		collideWithBull = false; 
		
		// One row of frames 0, 1 and 2; the sheet's fourth frame, index 3, is kept for the
		// bull-hit pose in draw.
		frameArray = new int[1][3];
		int k = 0;
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < 3; j++) {
				frameArray[i][j] = k;
				k++;
			}
		}
		barrelX = screenW / 4;
		barrelY = screenH;
		
	}

	public void createSprite(Image imgBarrel) {
		this.imgBarrel = imgBarrel;
		// The sheet is cut into four equal-width frames in a single row.
		spriteBarrel = new Sprite(imgBarrel, imgBarrel.getWidth() / 4,
				imgBarrel.getHeight());
	}

	/**
	 * Only the first entry of each array is read.
	 */
	void setCoordinate(int x[], int y[],int speed) {
		barrelX = x[0];
		barrelY = y[0];
		this.speed = speed; 
	}

	void draw(Graphics g) {
	
		if (fire) {
			if(collideWithBull){
				spriteBarrel.setFrame(3);
				spriteBarrel.setPosition(barrelX,  barrelY);
				spriteBarrel.paint(g);
				
			}else{
			spriteBarrel.setFrame(frameArray[frameI][frameJ]);
			spriteBarrel.setPosition(barrelX, barrelY);
			spriteBarrel.paint(g);
			}
		}
	}

	void animate() {
		if (GameCanvas.beginGame) {
			frameJ++;
			// Cycles frameJ through 0, 1, 2, the only columns in frameArray.
			if (frameJ > 2) {
				frameJ = 0;
			}
		}
	}

	void rePos(){
		this.collideWithBull = false; 
		// Parks the barrel just above the top edge; with fire cleared, accelerate leaves it there
		// until Concept relaunches it.
		barrelY =-GameCanvas.imgBarrel.getHeight();
		spriteBarrel.setVisible(true);
		fire = false; 
	}
	void accelerate() {
		if (GameCanvas.beginGame && fire) {
			barrelY += speed;
			if(barrelY>screenH){
				rePos();
				
			}

			if (Background.bGroundGoLeft) {
				barrelX -= Background.roadSpeed;

			} else if (Background.bGroundGoRight) {

				barrelX += Background.roadSpeed;

			} else if (Background.bGroundGoStraight) {
				
				
			}

			// Every pooled bull is tested, and the Y test needs the barrel's bottom edge below the
			// bull's top; the !collideWithBull guard sets the flag once per launch.
			for(int i =0;i<Concept.maxBulls;i++){
			if(spriteBarrel.collidesWith(con.bull[i].spriteBull, true) && !collideWithBull && fire && (barrelY + GameCanvas.imgBarrel.getHeight()>con.bull[i].bullY)  ){
				System.out.println("collision");
				collideWithBull = true;
			}
			}

		}
	}
	public void startRunAnimationTimer() {
		if (RunAnimationTimer == null) {
			RunAnimationTimer = new Timer();
			RunAnimationTimer.schedule(new BarrelRunAnimation(this),
					1, Background.timerValue);
		}
	}
	public void startAnimateAnimationTimer() {
		if (AnimateTimer == null) {
			AnimateTimer = new Timer();
			// Frames change every 500 ms, much slower than the movement ticks.
			AnimateTimer.schedule(new AnimateBarrel(this),
					1, 500);
		}
	}
}
