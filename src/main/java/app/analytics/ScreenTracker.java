package app.analytics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.text.helpers.TextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTracker extends AppCompatActivity {
    public static final ScreenTracker INSTANCE = new ScreenTracker();

    /**
     * Logs a "screen_view" event whose "screen_name" parameter is the given name; a fragment no
     * longer attached to an activity has no activity to resolve the analytics instance from, so
     * the event is dropped.
     */
    public final void trackScreen(String screenName, Fragment fragment) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentActivity fragmentActivity = fragment.getActivity();
        Bundle bundle = TextHelper.bundleWithString("screen_name", screenName);
        // getActivity() returns null once the fragment is detached.
        if (fragmentActivity != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragmentActivity);
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
    }
}
