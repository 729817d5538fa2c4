/*
 * Takes the SDK id from the first argument and has the context build its interstitial with it; the
 * result is always null.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class TordeTecInit implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // A missing args[0] or a non-string SDK id throws here. The exception is only logged, and
        // the caller gets null.
        try {
            // Only a TordeTecContext works here; any other context gives a ClassCastException.
            TordeTecContext lContext = (TordeTecContext)context;
            String sdkid = args[0].getAsString();
            lContext.createInterstitial(sdkid);
        } catch (Exception e) {
            Log.w("TordeTec", e);
        }

        return null;
    }
}
