package ValleTor.gameResources;

import java.util.TimerTask;

/**
 * Runs every Background.timerValue ms; Background.accelerate checks beginGame itself.
 */
class AnimationBackground extends TimerTask {
	Background owner; 
	public AnimationBackground(Background owner){
		this.owner = owner; 
	}
	public void run(){
		owner.accelerate(); 
	}

}
