/*
 * Drives the extension from the command line under Robolectric: it attaches the context to a new
 * activity with a listener that prints status events, then runs each call in order, either as a
 * function looked up by name or as an action on the newest dialog, draining the main looper after
 * every step.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays AIR's and ActionScript's part, so that a user can call the extension's functions:
 * mvn -q test -Dtest=AirHostExample -Dcalls="init my-app;load;presentAd;tap;back"
 * Each call is a function name, then optionally a space and its argument (true and false pass a
 * Boolean); "tap" taps the ad shown and "back" closes it. The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.stream = System.out;
        FREExtension extension = new TordeTecExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.attach(activity, (code, level) -> System.out.println("event " + level + " (code \"" + code + "\")"));
        // With no calls property, "" splits into one empty call, which finds no function and
        // prints ": no such function".
        for (String call : System.getProperty("calls", "").split(";")) {
            // The limit of 2 keeps the rest of the line as one argument, so "init my app" passes
            // "my app".
            String[] parts = call.split(" ", 2);
            Dialog ad = ShadowDialog.getLatestDialog();
            if (call.equals("tap")) {
                adText(ad).performClick();
            } else if (call.equals("back")) {
                // Back cancels the dialog; its dismiss listener runs from a queued message, so its
                // events print only after the idle below.
                ad.onBackPressed();
            } else {
                FREObject[] args = {};
                if (parts.length > 1) {
                    // Only the exact words true and false become a Boolean; "testMode True" passes
                    // a string, which getAsBool rejects with a ClassCastException.
                    boolean bool = parts[1].equals("true") || parts[1].equals("false");
                    args = new FREObject[] {bool ? FREObject.newObject(Boolean.parseBoolean(parts[1])) : FREObject.newObject(parts[1])};
                }
                FREFunction function = context.getFunctions().get(parts[0]);
                System.out.println(function == null ? call + ": no such function" : call + " -> " + function.call(context, args));
            }
            shadowOf(Looper.getMainLooper()).idle();
            ad = ShadowDialog.getLatestDialog();
            if (parts[0].equals("presentAd") && ad != null && ad.isShowing()) {
                System.out.println("ad shown: " + adText(ad).getText().toString().replace('\n', ' '));
            }
        }
    }

    private static TextView adText(Dialog ad) {
        // Expects the ad view as the first child of the dialog's content frame, where PopupAd's
        // setContentView puts it.
        return (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
    }
}
