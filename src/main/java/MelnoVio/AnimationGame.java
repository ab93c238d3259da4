package MelnoVio;

import java.util.TimerTask;

/**
 * Runs every 100 ms and repaints the game, so the end of "ready" and the switch to the result
 * page show without a key.
 */
class AnimationGame extends TimerTask {

    GameCanvas owner;

    public AnimationGame(GameCanvas owner) {
        this.owner = owner;
    }

    public void run() {
        owner.mypaint();
    }
}
