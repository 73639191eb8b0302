/*
 * Sends Firebase Analytics events about screens. trackScreen logs a "screen_view" through a
 * fragment's host activity, and logScreenInfo logs a "screen_info" with a free-text note through
 * any context. Both fetch the Analytics instance on each call and share no state.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.text.helpers.TextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTracker extends AppCompatActivity {
    public static final ScreenTracker INSTANCE = new ScreenTracker();

    public final void trackScreen(String screenName, Fragment fragment) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentActivity fragmentActivity = fragment.getActivity();
        // The bundle is built before the activity check, so it is created even when the event is
        // then dropped.
        Bundle bundle = TextHelper.bundleWithString("screen_name", screenName);
        // A fragment that is not attached to an activity yields null here. In that case the event
        // is skipped silently.
        if (fragmentActivity != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragmentActivity);
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
    }

    /**
     * Logs a "screen_info" event whose "screen_name" and "info" parameters are the given texts.
     */
    public static void logScreenInfo(Context context, String screenName, String info) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("info", info);
        FirebaseAnalytics.getInstance(context).logEvent("screen_info", bundle);
    }
}
