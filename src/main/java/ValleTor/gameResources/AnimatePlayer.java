/*
 * Timer task that steps the player's animation frame each tick; Player.animate checks beginGame
 * itself.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimatePlayer extends TimerTask {
	Player owner; 
	public AnimatePlayer(Player owner){
		this.owner = owner; 
	}
	public void run(){
		owner.animate(); 
	}

}
