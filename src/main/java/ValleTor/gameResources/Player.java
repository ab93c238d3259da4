/*
 * Player runner: the static goLeft, goRight and goStraight methods set steering flags that a 20 ms
 * timer reads to move the player one pixel sideways and pick the sprite row, while a 100 ms timer
 * cycles six run frames. The flags are static and are also read by Background to slide the road.
 * reSets needs GameCanvas.imgPlayer loaded, and createSprite must run before draw or accelerate.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Player {
	Image imgPlayer;
	Sprite spritePlayer;

	public int playerX;
	public int playerY;
	int frameI;
	int frameJ;

	/**
	 * Static so input code can steer without a Player reference; each of the three steering
	 * methods leaves exactly one flag true.
	 */
	public static boolean goRight;
	public static boolean goLeft;
	public static boolean goStraight;

	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	Timer RunAnimationTimer;
	Timer AnimateTimer;

	int frameArray[][];

	public void reSets() {
		playerX = screenW / 2;
		// A frame is a third of the image height, so the player's bottom edge sits at the vertical
		// center, e.g. 160 - 50 = 110 for a 320-high screen and 150-pixel image.
		playerY = (screenH / 2) - GameCanvas.imgPlayer.getHeight() / 3;

		goLeft = false;
		goRight = false;
		goStraight = true;

		// Row 1 is the straight pose; accelerate uses row 0 for left and row 2 for right.
		frameI = 1;
		frameJ = 0;

		// Eighteen frames numbered row by row to match the 6-by-3 sheet cut in createSprite, e.g.
		// row 2, column 3 is frame 15.
		frameArray = new int[3][6];
		int k = 0;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 6; j++) {
				frameArray[i][j] = k;
				k++;
			}
		}

	}

	public static void goStraight() {
		goStraight = true;
		goLeft = false;
		goRight = false;
	}

	public static void goLeft() {
		goStraight = false;
		goLeft = true;
		goRight = false;
	}

	public static void goRight() {
		goStraight = false;
		goLeft = false;
		goRight = true;
	}

	public void createSprite(Image imgPlayer) {
		this.imgPlayer = imgPlayer;
		spritePlayer = new Sprite(imgPlayer, imgPlayer.getWidth() / 6,
				imgPlayer.getHeight() / 3);
	}

	public void startRunAnimationTimer() {
		if (RunAnimationTimer == null) {
			RunAnimationTimer = new Timer();
			// Movement ticks every 20 ms, so sideways speed is one pixel per tick, independent of
			// roadSpeed.
			RunAnimationTimer.schedule(new PlayerRunAnimation(this),
					1, 20);
		}
	}
	
	public void startAnimateAnimationTimer() {
		if (AnimateTimer == null) {
			AnimateTimer = new Timer();
			AnimateTimer.schedule(new AnimatePlayer(this),
					1, 100);
		}
	}


	void draw(Graphics g) {
		spritePlayer.setFrame(frameArray[frameI][frameJ]);
		spritePlayer.setPosition(playerX, playerY);
		spritePlayer.paint(g);
	}

	void animate() {
		if (GameCanvas.beginGame) {
			frameJ++;
			// Cycles frameJ through the six columns 0 to 5.
			if (frameJ > 5) {
				frameJ = 0;
			}
		}
	}

	void accelerate() {
		if (GameCanvas.beginGame) {
			if (goRight) {
				frameI = 2;

				// The right stop is one frame width (a sixth of the sheet) from the right edge.
				// Reaching it switches back to straight.
				if (playerX > screenW - (imgPlayer.getWidth() / 6)) {
					goStraight = true;
					goLeft = false;
					goRight = false;
				} else {
					playerX++;
				}
			} else if (goLeft) {
				frameI = 0;
				// Moves left one pixel per tick until playerX drops below 0, then switches to
				// straight.
				if (playerX < 0) {
					goStraight = true;
					goLeft = false;
					goRight = false;
				} else {
					playerX--;
				}

			} else if (goStraight) {
				frameI = 1;
			}

		}
	}

}
