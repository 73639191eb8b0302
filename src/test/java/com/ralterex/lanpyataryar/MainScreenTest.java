/*
 * Drives MainActivity under Robolectric: each test starts it with Screens.start, moves through the
 * drawer, back and up, and checks the toolbar, the navigation destination, the drawer state and
 * dialogs. The drawer only moves when frames steps the main looper clock and draws the decor view,
 * so every check of whether the drawer is open comes after a call to frames. The offline-notice
 * tests set the active network's transports through startWith before starting. They then read the
 * shown count from the firstTime preferences, which keep their value across the several starts
 * within one test.
 */
package com.ralterex.lanpyataryar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.ralterex.lanpyataryar.model.PopeProfile;
import com.ralterex.lanpyataryar.ui.home.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Jobs 1 (start and home), 2 (drawer) and 8 (back and up), then HomeFragment's offline-notice rules. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Starting lands on HomeFragment with the home title in the toolbar, a visible background
     * image and a button labelled from btn_home. Clicking that button opens the drawer from the
     * start side, but it only reads as open once frames has drawn its slide.
     */
    @Test
    public void startShowsToolbarAndHomeWhoseButtonOpensTheDrawer() {
        MainActivity activity = Screens.start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.menu_home), toolbar.getTitle().toString());
        Fragment home = Screens.screen(activity);
        assertTrue(home instanceof HomeFragment);
        ImageView background = home.requireView().findViewById(R.id.backgroundHome);
        assertTrue(background.isShown());
        assertNotNull(background.getDrawable());
        Button button = home.requireView().findViewById(R.id.btnHome);
        assertEquals(activity.getString(R.string.btn_home), button.getText().toString());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        button.performClick();
        frames(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndShareSendsAChooser() {
        MainActivity activity = Screens.start();
        DrawerLayout drawer = activity.drawerLayout;
        // nav_home is last, so the loop ends back on home, which is where the share pick is then
        // checked to leave the destination unchanged.
        int[] items = {R.id.nav_first, R.id.nav_second, R.id.nav_third, R.id.nav_fourth, R.id.nav_fifth,
                R.id.nav_jc_seven, R.id.nav_pope, R.id.nav_home};
        for (int item : items) {
            // Opening without animation puts the drawer fully open at once; only the closing slide
            // after the pick needs frames.
            drawer.openDrawer(GravityCompat.START, false);
            pick(activity, item);
            assertEquals(item, Screens.nav(activity).getCurrentDestination().getId());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }

        drawer.openDrawer(GravityCompat.START, false);
        pick(activity, R.id.nav_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is a line of spaces, a newline, the share_message string, a blank line
        // and the store link.
        assertEquals("                        \n" + activity.getString(R.string.share_message) + "\n\n"
                + "https://play.google.com/store/apps/details?id=com.example.lanpyataryar",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Share starts the chooser without navigating, so the destination is still nav_home from
        // the loop's last pick.
        assertEquals(R.id.nav_home, Screens.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void backClosesTheDrawerGoesHomeAndAsksBeforeClosing() {
        MainActivity activity = Screens.start();
        DrawerLayout drawer = activity.drawerLayout;
        pick(activity, R.id.nav_first);
        pick(activity, R.id.nav_second);
        // A press that closes the drawer does nothing else; the next one goes back, and the
        // drawer's screens pop back to home.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        frames(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.nav_second, Screens.nav(activity).getCurrentDestination().getId());
        activity.onBackPressed();
        frames(activity);
        assertEquals(R.id.nav_home, Screens.nav(activity).getCurrentDestination().getId());
        assertFalse(activity.isFinishing());

        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        frames(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // No dialog has been shown yet: on home, a back press that closes the drawer still does
        // nothing else.
        assertEquals(null, ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        // A second press on home with the drawer closed shows the confirm dialog rather than
        // finishing at once; the activity finishes only after the dialog's positive button is
        // clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView())
                .contains("Are you sure you want to close this application?"));
        assertFalse(activity.isFinishing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertTrue(activity.isFinishing());
    }

    /**
     * nav_pope is a top-level screen, so up opens the drawer and keeps the destination.
     * popeProfileFragment is not top-level, so up goes back to nav_pope and leaves the drawer
     * closed. The profile is given a PopeProfile under "model", because without one it leaves at
     * once (see PopeTest).
     */
    @Test
    public void upOpensTheDrawerOnTopLevelScreensAndGoesBackElsewhere() {
        MainActivity activity = Screens.start();
        DrawerLayout drawer = activity.drawerLayout;
        pick(activity, R.id.nav_pope);
        assertTrue(activity.onSupportNavigateUp());
        frames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.nav_pope, Screens.nav(activity).getCurrentDestination().getId());

        drawer.closeDrawer(GravityCompat.START, false);
        Bundle args = new Bundle();
        args.putParcelable("model", new PopeProfile());
        Screens.nav(activity).navigate(R.id.popeProfileFragment, args);
        Screens.settle();
        assertTrue(activity.onSupportNavigateUp());
        frames(activity);
        assertEquals(R.id.nav_pope, Screens.nav(activity).getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Six offline starts in one test show the notice five times and leave the count at five, so
     * the sixth start neither shows the notice nor counts past that cap.
     */
    @Test
    public void offlineNoticeIsShownAtMostFiveTimesEver() {
        int shown = 0;
        for (int start = 0; start < 6; start++) {
            // Calling startWith with no transports gives an active network that has none, which
            // counts as offline.
            if (noticeShown(startWith())) {
                shown++;
            }
            advance(10000); // the notice times out before the next start
        }
        assertEquals(5, shown);
        assertEquals(5, count());
    }

    @Test
    public void wifiCellularAndEthernetCountAsOnlineButVpnOnlyDoesNot() {
        // Starting the count at 3 shows that online starts leave it alone while an offline start
        // adds one.
        prefs().edit().putInt("count", 3).commit();
        for (int transport : new int[] {NetworkCapabilities.TRANSPORT_WIFI,
                NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_ETHERNET}) {
            assertFalse(noticeShown(startWith(transport)));
            assertEquals(3, count());
        }
        // VPN alone does not count as online, so the notice shows and the count moves from 3 to 4.
        assertTrue(noticeShown(startWith(NetworkCapabilities.TRANSPORT_VPN)));
        assertEquals(4, count());
    }

    /** Picks a drawer item, then lets the drawer finish closing. */
    private static void pick(MainActivity activity, int item) {
        Screens.pick(activity, item);
        frames(activity);
    }

    /** Lets the clock run, so animations (drawer, snackbar) and delayed messages finish. */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs a second of frames: the drawer moves only while drawn, and Robolectric draws no window itself. */
    private static void frames(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap is the size of the laid-out decor view, so each draw covers the whole window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each advance about 960 ms, which is enough for the drawer's slide to
        // end.
        for (int frame = 0; frame < 60; frame++) {
            advance(16);
            decor.draw(canvas);
        }
        Screens.settle();
    }

    /** Starts MainActivity with an active network that has only the given transports. */
    private static MainActivity startWith(int... transports) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) {
            shadowOf(caps).addTransportType(transport);
        }
        // The capabilities are set on the current active network before Screens.start, so the
        // activity sees them while it starts.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return Screens.start();
    }

    private static boolean noticeShown(MainActivity activity) {
        // One second of clock lets the snackbar appear before the window's texts are searched.
        advance(1000);
        return Screens.texts(activity.getWindow().getDecorView())
                .contains(activity.getString(R.string.lbl_need_internet));
    }

    private static SharedPreferences prefs() {
        // The notice's shown count is kept in the firstTime preferences under "count"; it reads as
        // 0 when absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("firstTime", Context.MODE_PRIVATE);
    }

    private static int count() {
        return prefs().getInt("count", 0);
    }
}
