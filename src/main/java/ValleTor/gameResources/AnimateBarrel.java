/*
 * Timer task that steps a barrel's animation frame each tick, but only while GameCanvas.beginGame
 * is true.
 */
package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

class AnimateBarrel extends TimerTask {
	Barrel owner; 
	public AnimateBarrel(Barrel owner){
		this.owner = owner; 
	}
	public void run(){
		if(GameCanvas.beginGame){
			owner.animate(); 
		}
	}

}
