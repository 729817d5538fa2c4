/*
 * Starts loading the stored interstitial when ActionScript calls load. Any exception, including a
 * NullPointerException when no interstitial exists yet, is logged as a warning, and the call
 * returns null.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class TordeTecLoad implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            ((TordeTecContext)context).getInterstitial().load();
        } catch (Exception e) {
            Log.w("TordeTec", e);
        }

        return null;
    }
}
