/*
 * Stand-in for the ad service of the ad library, which can't be had here. There is no ad server,
 * so every request is answered with adsReceivedError and the game falls back on its bundled ad.
 */
package src.com.moonglabs.adslib;

public class AdsService {

    public static final int NO_AD_SERVER = 1;

    public static void requestAds(AdsObserver observer) {
        observer.adsReceivedError(NO_AD_SERVER);
    }
}
