/*
 * Timer task that asks Concept to launch the next pooled bull, but only while GameCanvas.beginGame
 * is true.
 */
package ValleTor.gameResources;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

class FireBull extends TimerTask {
	Concept owner;

	public FireBull(Concept owner) {
		this.owner = owner;
	}

	public void run() {
			if ( GameCanvas.beginGame) {
			owner.setBullCoordinates();
		
		}
	}
}
