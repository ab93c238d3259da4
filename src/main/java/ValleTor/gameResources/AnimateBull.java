/*
 * Timer task that steps a bull's animation frame each tick, but only while GameCanvas.beginGame is
 * true.
 */
package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

class AnimateBull extends TimerTask {
	Bull owner; 
	public AnimateBull(Bull owner){
		this.owner = owner; 
	}
	public void run(){
			if(GameCanvas.beginGame){
			owner.animate(); 
		}
	}

}
