package ValleTor.gameResources;

/**
 * Lets the tests in MelnoVio place and read the player, the obstacles and the road, whose fields
 * are package-private.
 */
public class Obstacles {

    public static void putBullOnPlayer(Concept con) {
        putBull(con.bull[0], con.player.playerX, con.player.playerY);
    }

    /** A running bull and barrel on each other, low on the left, away from the player. */
    public static void putBarrelOnBull(Concept con) {
        putBull(con.bull[0], 0, 250);
        con.barrel[0].setCoordinate(new int[]{0}, new int[]{250}, 3);
        con.barrel[0].fire = true;
    }

    static void putBull(Bull bull, int x, int y) {
        bull.setCoordinate(new int[]{x}, new int[]{y}, 3);
        bull.fire = true;
    }

    public static boolean barrelShowsLastFrame(Concept con) {
        return con.barrel[0].collideWithBull;
    }

    /** True while steering left scrolls the road, and the obstacles with it, to the right. */
    public static boolean roadScrollsRight() {
        return Background.bGroundGoRight;
    }

    public static boolean playerShown(Concept con) {
        return con.player.spritePlayer.isVisible();
    }

    public static boolean bullAndBarrelFired(Concept con) {
        boolean bullFired = false;
        boolean barrelFired = false;
        for (int i = 0; i < Concept.maxBulls; i++) {
            bullFired |= con.bull[i].fire;
        }
        for (int i = 0; i < Concept.maxBarrels; i++) {
            barrelFired |= con.barrel[i].fire;
        }
        return bullFired && barrelFired;
    }
}
