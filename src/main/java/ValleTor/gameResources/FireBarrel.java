/*
 * Timer task that asks Concept to launch the next pooled barrel, but only while
 * GameCanvas.beginGame is true.
 */
package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

class FireBarrel extends TimerTask {
	Concept owner; 
	public FireBarrel(Concept owner){
		this.owner = owner; 
	}
	public void run(){
		if( GameCanvas.beginGame){
			owner.setBarrelCoordinates(); 
		}
	}
}
