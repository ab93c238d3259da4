/*
 * Chooses Exit with OK and checks that the emulator no longer reports this MIDlet as current.
 */
package MelnoVio;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends EmulatorTest {

    @Test
    public void exitEndsTheMidlet() {
        midlet.MC.selectedMenu = 2;
        midlet.MC.keyPressed(-5);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
