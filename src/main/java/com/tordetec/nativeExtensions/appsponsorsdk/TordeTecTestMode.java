/*
 * Reads a Boolean from the first argument and sets it as test mode on the interstitial the context
 * holds at that moment; the result is always null.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class TordeTecTestMode implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // A missing args[0], a non-boolean value or a null interstitial throws here. The exception
        // is only logged, and the caller gets null.
        try {
            TordeTecContext lContext = (TordeTecContext)context;
            boolean testMode = args[0].getAsBool();
            lContext.getInterstitial().setTestMode(testMode);
        } catch (Exception e) {
            Log.w("TordeTec", e);
        }

        return null;
    }
}
