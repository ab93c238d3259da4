/*
 * Timer task that calls Player.accelerate each tick; accelerate checks beginGame itself.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class PlayerRunAnimation extends TimerTask {
	Player owner; 
	public PlayerRunAnimation(Player owner){
		this.owner = owner; 
	}
	public void run(){
		owner.accelerate(); 
	}

}
