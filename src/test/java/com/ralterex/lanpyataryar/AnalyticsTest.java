package com.ralterex.lanpyataryar;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Job 10: screens log "screen_view" with their name, seen as the events reach FirebaseAnalytics. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.RecordingAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class AnalyticsTest {

    /** Notes the screen name of each "screen_view" event logged. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingAnalytics {
        /**
         * Static because Robolectric makes a shadow for each FirebaseAnalytics instance; this one
         * list gathers events from all of them and is cleared before each test.
         */
        static final List<String> screens = new ArrayList<>();

        @Implementation
        public void logEvent(String name, Bundle params) {
            // Other event names are ignored, so only screen views are compared.
            if ("screen_view".equals(name)) {
                screens.add(params.getString("screen_name"));
            }
        }
    }

    @Before
    public void clear() {
        RecordingAnalytics.screens.clear();
    }

    @Test
    public void screensLogTheirNames() {
        // MainActivity is not in the name table: it logs an empty name on resume, and home, also not
        // in the table, logs nothing.
        MainActivity activity = Screens.start();
        assertEquals(Arrays.asList(""), RecordingAnalytics.screens);

        // Drops the start's event, so only the navigation's event is checked.
        RecordingAnalytics.screens.clear();
        Screens.nav(activity).navigate(R.id.nav_third);
        Screens.settle();
        assertEquals(Arrays.asList("Third Part"), RecordingAnalytics.screens);

        RecordingAnalytics.screens.clear();
        // setup() takes the activity to resumed, so its screen event is logged before the check.
        Robolectric.buildActivity(EmulatorActivity.class).setup();
        assertEquals(Arrays.asList("Emulator Screen"), RecordingAnalytics.screens);
    }
}
