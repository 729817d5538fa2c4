// Stand-in for the ad SDK's pop-up ad, not an ad service: load() readies an ad for any SDK id that
// is not empty, presentAd() shows it as a Dialog over the activity. Left out of the jar.
package com.tordetec.appsponsorsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class PopupAd {
    public interface PopupAdListener {
        void didCacheInterstitial();

        void didClickInterstitial();

        void didCloseInterstitial();

        void didFailToLoad(Exception e);

        void willAppear();

        void willDisappear();
    }

    private final Activity activity;
    private final String sdkid;
    private final Map<String, String> targeting = new LinkedHashMap<String, String>();
    private PopupAdListener listener;
    private boolean testMode;
    private boolean ready;

    public PopupAd(Activity activity, String sdkid) {
        this.activity = activity;
        this.sdkid = sdkid;
    }

    public void setPopupAdListener(PopupAdListener listener) {
        this.listener = listener;
    }

    public void setCountry(String value) { targeting.put("country", value); }
    public void setRegion(String value) { targeting.put("region", value); }
    public void setMetro(String value) { targeting.put("metro", value); }
    public void setCity(String value) { targeting.put("city", value); }
    public void setZip(String value) { targeting.put("zip", value); }
    public void setGender(String value) { targeting.put("gender", value); }
    public void setYob(String value) { targeting.put("yob", value); }
    public void setUCountry(String value) { targeting.put("uCountry", value); }
    public void setUCity(String value) { targeting.put("uCity", value); }
    public void setUZip(String value) { targeting.put("uZip", value); }
    public void setKeywords(String value) { targeting.put("keywords", value); }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void load() {
        if (sdkid == null || sdkid.isEmpty()) {
            listener.didFailToLoad(new IllegalArgumentException("no SDK id"));
            return;
        }
        ready = true;
        listener.didCacheInterstitial();
    }

    public void presentAd() {
        if (!ready) {
            return;
        }
        listener.willAppear();
        StringBuilder text = new StringBuilder(testMode ? "Test ad" : "Ad");
        for (Map.Entry<String, String> entry : targeting.entrySet()) {
            text.append('\n').append(entry.getKey()).append('=').append(entry.getValue());
        }
        TextView view = new TextView(activity);
        view.setText(text);
        view.setOnClickListener(v -> listener.didClickInterstitial());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            listener.willDisappear();
            listener.didCloseInterstitial();
        });
        dialog.show();
    }
}
