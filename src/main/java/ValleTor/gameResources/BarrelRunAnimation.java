package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

/**
 * Moves the barrel every Background.timerValue ms while the game is running.
 */
class BarrelRunAnimation extends TimerTask {
	Barrel owner; 
	public BarrelRunAnimation(Barrel owner){
		this.owner = owner; 
	}
	public void run(){
		if(GameCanvas.beginGame){
			owner.accelerate(); 
		}
	}

}
