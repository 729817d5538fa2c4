/*
 * Reads the first argument as a string and passes it to setZip on the stored interstitial. A
 * missing argument, a type mismatch or no interstitial throws; the exception is logged and null is
 * returned.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class TordeTecSetZip implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            TordeTecContext lContext = (TordeTecContext)context;
            String zip = args[0].getAsString();
            lContext.getInterstitial().setZip(zip);
        } catch (Exception e) {
            Log.w("TordeTec", e);
        }

        return null;
    }
}
