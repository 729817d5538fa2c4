/*
 * Checks the extension as AIR would drive it under Robolectric: each test builds the context
 * through the initializer that extension.xml names, records every status event, calls functions by
 * name and checks events, warning logs and PopupAd's dialog. The call helper drains the main
 * looper each time so dialog callbacks finish before assertions.
 */
package com.tordetec.nativeExtensions.appsponsorsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TordeTecContextTest {
    /**
     * Each setter names a targeting key by dropping "set" and lowering the next letter, so
     * setUCountry is checked as uCountry.
     */
    private static final String[] SETTERS = {"setCountry", "setRegion", "setMetro", "setCity", "setZip",
            "setGender", "setYob", "setUCountry", "setUCity", "setUZip", "setKeywords"};

    private FREContext context;
    /**
     * Filled by the listener attached in start; JUnit makes a new instance for each test, so both
     * start empty.
     */
    private final List<String> events = new ArrayList<String>();
    private final Set<String> codes = new HashSet<String>();

    /** As AIR does: the initializer that extension.xml names, built with no arguments. */
    @Before
    public void start() throws Exception {
        // The path is relative to the working directory, so the tests must run from the folder
        // holding extension.xml.
        String descriptor = new String(Files.readAllBytes(Paths.get("extension.xml")));
        // (?s) lets .* cross newlines, so the whole file is replaced by the text between the tags;
        // without the tags the XML is left whole and Class.forName fails.
        String initializer = descriptor.replaceAll("(?s).*<initializer>(.*)</initializer>.*", "$1");
        FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
        extension.initialize();
        context = extension.createContext("");
        context.attach(Robolectric.buildActivity(Activity.class).setup().get(), (code, level) -> {
            codes.add(code);
            events.add(level);
        });
    }

    private FREObject call(String name, FREObject... args) {
        // A name missing from the map gives null and a NullPointerException here, so a missing
        // function fails the test instead of being logged.
        FREObject result = context.getFunctions().get(name).call(context, args);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** Loads and presents the ad; gives the view shown. */
    private TextView shownAd() {
        call("load");
        call("presentAd");
        return (TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void createContextGivesTheFifteenFunctions() {
        Set<String> names = new HashSet<String>(List.of(SETTERS));
        names.addAll(List.of("init", "testMode", "load", "presentAd"));
        assertTrue(context instanceof TordeTecContext);
        assertEquals(names, context.getFunctions().keySet());
    }

    @Test
    public void loadReportsCachedOrFailedForTheNewestInit() {
        call("init", FREObject.newObject("app"));
        call("load");
        call("init", FREObject.newObject(""));
        call("load");
        call("init", FREObject.newObject("app"));
        call("load");
        // The empty id makes PopupAd's load fail, and the third pair is cached again, so load
        // follows the newest init each time.
        assertEquals(List.of("interstitialCached", "interstitialFailedToLoad", "interstitialCached"), events);
    }

    @Test
    public void testModeAsksForATestAd() {
        call("init", FREObject.newObject("app"));
        call("testMode", FREObject.newObject(true));
        assertTrue(shownAd().getText().toString().startsWith("Test ad"));
    }

    @Test
    public void eachTargetingSetterReachesTheAd() {
        call("init", FREObject.newObject("app"));
        for (String setter : SETTERS) {
            call(setter, FREObject.newObject(setter));
        }
        List<String> lines = List.of(shownAd().getText().toString().split("\n"));
        for (String setter : SETTERS) {
            // For example setYob gives yob, and the shown text must have the line yob=setYob.
            String name = Character.toLowerCase(setter.charAt(3)) + setter.substring(4);
            assertTrue(setter, lines.contains(name + "=" + setter));
        }
    }

    @Test
    public void presentAdReportsAppearClickAndClose() {
        call("init", FREObject.newObject("app"));
        shownAd().performClick();
        // Back cancels the dialog; its dismiss listener, which reports willDisappear and closed,
        // runs from a queued message, hence the idle below.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("interstitialCached", "interstitialWillAppear", "interstitialClicked",
                "interstitialWillDisappear", "interstitialClosed"), events);
        assertEquals(Set.of(""), codes);
    }

    @Test
    public void mistakesAreLoggedAndReturnNull() {
        assertNull(call("load"));
        assertNull(call("presentAd"));
        assertNull(call("setCity", FREObject.newObject("Paris")));
        call("init", FREObject.newObject("app"));
        assertNull(call("setCity", FREObject.newObject(true)));
        // Four warnings: load, presentAd and setCity before init, then setCity with a Boolean that
        // getAsString cannot cast.
        assertEquals(4, ShadowLog.getLogsForTag("TordeTec").size());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TordeTec")) {
            assertEquals(Log.WARN, item.type);
        }
        // No failure reaches the listener, not even as interstitialFailedToLoad.
        assertTrue(events.isEmpty());
    }
}
