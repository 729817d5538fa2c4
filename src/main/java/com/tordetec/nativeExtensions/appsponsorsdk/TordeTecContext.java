/*
 * Connects an AIR native extension to one PopupAd interstitial. getFunctions exposes named
 * functions to ActionScript, and those functions reach the ad through getInterstitial.
 * createInterstitial builds the ad and turns its listener callbacks into status events. The
 * interstitial field is the only state they share, so createInterstitial must run before any
 * function that uses the ad.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.tordetec.appsponsorsdk.PopupAd;

import java.util.HashMap;
import java.util.Map;

public class TordeTecContext extends FREContext {
    /**
     * Null until createInterstitial runs; each later call replaces it, and getInterstitial returns
     * the newest one.
     */
    private PopupAd interstitial;

    @Override
    public void dispose() {
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // Each key is the name ActionScript uses to call the function. A fresh map with new
        // function objects is built on every call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

        functionMap.put("init", new TordeTecInit());
        functionMap.put("testMode", new TordeTecTestMode());
        functionMap.put("setCountry", new TordeTecSetCountry());
        functionMap.put("setRegion", new TordeTecSetRegion());
        functionMap.put("setMetro", new TordeTecSetMetro());
        functionMap.put("setCity", new TordeTecSetCity());
        functionMap.put("setZip", new TordeTecSetZip());
        functionMap.put("setGender", new TordeTecSetGender());
        functionMap.put("setYob", new TordeTecSetYob());
        functionMap.put("setUCountry", new TordeTecSetUCountry());
        functionMap.put("setUCity", new TordeTecSetUCity());
        functionMap.put("setUZip", new TordeTecSetUZip());
        functionMap.put("setKeywords", new TordeTecSetKeywords());
        functionMap.put("load", new TordeTecLoad());
        functionMap.put("presentAd", new TordeTecPresentAd());

        return functionMap;

    }
    public PopupAd createInterstitial(String sdkid){
        interstitial = new PopupAd(getActivity(), sdkid);
        // Every callback dispatches with an empty code and a TordeTecMessages string as the level,
        // so ActionScript tells the events apart by level.
        interstitial.setPopupAdListener(new PopupAd.PopupAdListener() {
            @Override
            public void didCacheInterstitial() {
                dispatchStatusEventAsync("", TordeTecMessages.interstitialCached);
            }

            @Override
            public void didClickInterstitial() {
                dispatchStatusEventAsync("", TordeTecMessages.interstitialClicked);
            }

            @Override
            public void didCloseInterstitial() {
                dispatchStatusEventAsync("", TordeTecMessages.interstitialClosed);
            }

            @Override
            public void didFailToLoad(Exception e) {
                // The exception itself is not passed on; only the failure message reaches
                // ActionScript.
                dispatchStatusEventAsync("", TordeTecMessages.interstitialFailedToLoad);
            }

            @Override
            public void willAppear() {
                dispatchStatusEventAsync("", TordeTecMessages.interstitialWillAppear);
            }

            @Override
            public void willDisappear() {
                dispatchStatusEventAsync("", TordeTecMessages.interstitialWillDisappear);
            }
        });
        return interstitial;
    }

    public PopupAd getInterstitial() {
        return interstitial;
    }
}
