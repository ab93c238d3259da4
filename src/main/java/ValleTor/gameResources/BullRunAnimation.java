package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

/**
 * Moves the bull every Background.timerValue ms while the game is running.
 */
class BullRunAnimation extends TimerTask {
	Bull owner; 
	public BullRunAnimation(Bull owner){
		this.owner = owner; 
	}
	public void run(){
		if(GameCanvas.beginGame){
			owner.accelerate(); 
		}
	}

}
