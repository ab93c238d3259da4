/*
 * Scrolls two vertically stacked copies of the background image downward to suggest forward
 * motion, and shifts them sideways as the player steers. A timer task calls accelerate every
 * timerValue milliseconds, and each call also raises GameCanvas.score and, at score milestones,
 * roadSpeed. The static bGroundGo flags that accelerate sets are read by Barrel and Bull so
 * obstacles slide with the road. createSprite and setCoordinates must both run before drawRoad or
 * accelerate, since they allocate the sprites and the offset arrays.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background {
	Sprite[] spriteRoad; 
	int MaxBackground = 2;
	Timer AnimationTimer;
	/**
	 * Pixels the road moves per tick, shared with Barrel and Bull; it grows by one each time the
	 * score reaches a multiple of 500.
	 */
	public static int roadSpeed = 1;
	
	int tunnel_Background_X [];
	int tunnel_Background_Y [];
	private int screenW=Constants.CANVAS_WIDTH;
	private int screenH=Constants.CANVAS_HEIGHT;
	/**
	 * Horizontal range, twice the canvas width, that Concept.ExactRandom_forX draws obstacle spawn
	 * X values from.
	 */
	static int laneWidth;

	//Boolean
	static boolean bGroundGoLeft ;
	static boolean bGroundGoRight;
	static boolean bGroundGoStraight;
	/**
	 * Tick period in milliseconds for the background timer and for every barrel and bull movement
	 * timer.
	 */
	static int timerValue = 50;
	
	public void createSprite(Image img) {
		bGroundGoLeft  = false;
		bGroundGoRight = false;
		bGroundGoStraight = true; 
		laneWidth = (2 * screenW);
		
		spriteRoad = new Sprite[MaxBackground];
		for(int i = 0;i<MaxBackground;i++){
		// Each sprite is built from GameCanvas.imgBackground as one full-size frame, so the img
		// argument does not affect the result.
		spriteRoad[i] = new Sprite(GameCanvas.imgBackground, GameCanvas.imgBackground.getWidth(), GameCanvas.imgBackground.getHeight());
		}
		
	}

	
	public void setCoordinates() {
		MaxBackground = 2;
		
		tunnel_Background_X = new int[MaxBackground];
		tunnel_Background_Y = new int[MaxBackground];
		
		// Copy 0 starts at y=0 and copy 1 one image height above it, e.g. with a 320-pixel image
		// y=0 and y=-320; both start shifted left by half the screen width.
		int temp_back = 0;
		for (int i = 0; i < MaxBackground; i++) {
			tunnel_Background_Y[i] = temp_back;
			temp_back -= GameCanvas.imgBackground.getHeight();
			tunnel_Background_X[i] = -screenW / 2;
		}

	}
	public void drawRoad(Graphics g){
		spriteRoad[0].setFrame(0);
		spriteRoad[0].setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
		spriteRoad[0].paint(g);
		
		spriteRoad[1].setFrame(0);
		spriteRoad[1].setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
		spriteRoad[1].paint(g);
		
	}
	
	public void resetBool(){
		bGroundGoStraight = true; 
		bGroundGoLeft = false; 
		bGroundGoRight = false; 
	}
	public void startTimer(){
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationBackground(this),
					1, timerValue);
			}
	}
	void accelerate(){
		if(GameCanvas.beginGame){
			
			for(int i =0;i<MaxBackground;i++){
				tunnel_Background_Y[i]+=roadSpeed;
				// Once copy 0 has scrolled to within 10 pixels of the bottom, both copies snap
				// back to the starting stack so the scrolling repeats.
				if(tunnel_Background_Y[0] >=  screenH-10){
					int temp_back = 0;
					for (int j = 0; j < MaxBackground; j++) {
						tunnel_Background_Y[j] = temp_back;
						temp_back -= GameCanvas.imgBackground.getHeight();
					}
				}
				// This runs once per copy, so the score rises by 2 each tick; since each step is
				// 1, every multiple of 500 is still hit.
				GameCanvas.score+=1;
				if(GameCanvas.score%500==0){
					roadSpeed++;
					
				}
			}
			if(Player.goRight){
				// Steering right slides the road left only while its right edge is still past the
				// screen's right edge; after that the flags go back to straight and the road
				// stops.
				if(tunnel_Background_X[0]+GameCanvas.imgBackground.getWidth()>screenW){
					bGroundGoLeft = true;
					for(int j=0;j<MaxBackground;j++){
						tunnel_Background_X[j]=tunnel_Background_X[j]-roadSpeed;
					}
				}
				else{
					resetBool();
				}
			}
			else if(Player.goLeft){
				// Steering left slides the road right only while its left edge is still left of
				// the screen.
				if(tunnel_Background_X[0]<0){
					bGroundGoRight = true;
					for(int j=0;j<MaxBackground;j++){
						tunnel_Background_X[j]=tunnel_Background_X[j]+roadSpeed;
					}
				}
				else{
					resetBool();
				}
			}
			else if(Player.goStraight){
				resetBool();
			}
			
		}	
	}
	
}
