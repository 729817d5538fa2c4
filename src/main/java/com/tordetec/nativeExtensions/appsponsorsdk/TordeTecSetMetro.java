/*
 * Reads the first argument as a string and forwards it to setMetro on the interstitial. An empty
 * args array, a non-string value or a null interstitial throws, which is logged, and null is
 * returned.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class TordeTecSetMetro implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            TordeTecContext lContext = (TordeTecContext)context;
            String metro = args[0].getAsString();
            lContext.getInterstitial().setMetro(metro);
        } catch (Exception e) {
            Log.w("TordeTec", e);
        }

        return null;
    }
}
