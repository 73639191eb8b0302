package com.ralterex.lanpyataryar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.main.UpdateCheckListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the in-app update check, with Play Core's FakeAppUpdateManager in place of Play's update service. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void availableUpdateStartsImmediateFlowAndResultsAreShown() {
        MainActivity activity = Screens.start();
        // Built as MainActivity builds it, with the fake offering an update.
        Fake fake = new Fake(activity);
        // The fake offers an update with version code 2.
        fake.setUpdateAvailable(2);
        Task<AppUpdateInfo> task = fake.getAppUpdateInfo();
        task.addOnSuccessListener(new UpdateCheckListener(activity, fake, task));
        Screens.settle();
        assertTrue(fake.isImmediateFlowVisible());
        // The app starts the flow with request code 100, and onActivityResult below answers only
        // to that code.
        assertEquals(Integer.valueOf(100), fake.requestCode);

        // OK shows the success toast and RESULT_IN_APP_UPDATE_FAILED shows the failure toast. A
        // cancel opens the app's store page.
        activity.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        activity.onActivityResult(100, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null);
        assertEquals(activity.getString(R.string.update_fail), ShadowToast.getTextOfLatestToast());
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // A result for another request code is left alone.
        int toasts = ShadowToast.shownToastCount();
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void flowStartsOnlyForAvailability2Or3WithImmediateAllowed() {
        MainActivity activity = Screens.start();
        // Only availability 3 with an immediate intent starts a flow. Availabilities 1 and 0, or 2
        // without an immediate intent, start none.
        assertTrue(startsFlow(activity, 3, true));
        assertFalse(startsFlow(activity, 1, true));
        assertFalse(startsFlow(activity, 0, true));
        assertFalse(startsFlow(activity, 2, false));
    }

    /**
     * The fake offers the immediate type only with availability 2, so the info is built by Play Core's own
     * factories (AppUpdateInfo.a: its 11th argument is the immediate flow's intent, the 12th the flexible one's).
     */
    private static boolean startsFlow(MainActivity activity, int availability, boolean immediate) {
        // Each call gets a new fake, so a request code from an earlier case cannot leak into this
        // result.
        Fake fake = new Fake(activity);
        // Android 12 and later reject a PendingIntent that declares neither FLAG_IMMUTABLE nor
        // FLAG_MUTABLE.
        PendingIntent flow = PendingIntent.getBroadcast(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        AppUpdateInfo info = AppUpdateInfo.a(activity.getPackageName(), 2, availability, 0, null, 0, 0, 0, 0, 0,
                immediate ? flow : null, flow, null, null);
        // onSuccess is called directly, so no looper settling is needed before the check.
        new UpdateCheckListener(activity, fake, Tasks.a(info)).onSuccess(info);
        // A null request code means the listener never asked to start a flow.
        return fake.requestCode != null;
    }

    /** Play Core's fake update service, noting the request code that the app starts a flow with. */
    private static final class Fake extends FakeAppUpdateManager {
        Integer requestCode;

        Fake(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int code) {
            // The code is recorded before super, so it is noted whatever super then does.
            requestCode = code;
            return super.startUpdateFlowForResult(info, type, activity, code);
        }
    }
}
