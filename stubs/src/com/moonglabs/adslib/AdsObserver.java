/*
 * Stand-in for the ad library's observer interface (the library itself can't be had here): the
 * two calls an ad request answers with.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AdsObserver {

    /** element 0 is the ad's Image, element 1 its link as a String */
    void adsReceived(Vector vector);

    void adsReceivedError(int errorCode);
}
