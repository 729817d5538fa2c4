package com.tordetec.nativeExtensions.appsponsorsdk;

/**
 * These strings are sent as the status event level. ActionScript code comparing against them must
 * use the same spelling, so changing a value changes what listeners receive.
 */
public class TordeTecMessages {
    /**
     * An interstitial is about to be presented.
     */
    static String interstitialWillAppear = "interstitialWillAppear";
    /**
     * The interstitial view is about to disappear.
     */
    static String interstitialWillDisappear = "interstitialWillDisappear";
    /**
     * A new interstitial has been loaded.
     */
    static String interstitialLoaded = "interstitialLoaded";
    /**
     * A problem was encountered while loading a new interstitial.
     */
    static String interstitialFailedToLoad = "interstitialFailedToLoad";
    /**
     * A new interstitial has been cached.
     */
    static String interstitialCached = "interstitialCached";
    /**
     * The user clicked on the interstitial.
     */
    static String interstitialClicked = "interstitialClicked";
    /**
     * The interstitial was closed.
     */
    static String interstitialClosed = "interstitialClosed";
}
