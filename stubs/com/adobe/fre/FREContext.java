// Stand-in for the AIR runtime's Java API, which no registry serves; left out of the jar.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
    private Activity activity;
    private BiConsumer<String, String> statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** Hands the event to the host's listener as (code, level). */
    public void dispatchStatusEventAsync(String code, String level) {
        // Calls the listener at once, where AIR queues the event for ActionScript.
        statusListener.accept(code, level);
    }

    /** The stand-in's own: the host's part gives the context its activity and event listener. */
    public void attach(Activity activity, BiConsumer<String, String> statusListener) {
        this.activity = activity;
        this.statusListener = statusListener;
    }
}
