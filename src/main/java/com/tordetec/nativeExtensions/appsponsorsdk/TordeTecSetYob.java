/*
 * Forwards the first argument, read as a string and not a number, to the interstitial's setYob.
 * Any exception from the read or a null interstitial is logged, and null is returned.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class TordeTecSetYob implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            TordeTecContext lContext = (TordeTecContext)context;
            String yob = args[0].getAsString();
            lContext.getInterstitial().setYob(yob);
        } catch (Exception e) {
            Log.w("TordeTec", e);
        }

        return null;
    }
}
