/*
 * Checks the five prayer-part screens and the JC seven screen, each opened from MainActivity's
 * drawer with data given through Screens.useData. Every part test runs the same walk,
 * titlesToPrayerText, from a part's titles to one title's prayers and back. Each run holds data
 * for all five parts, so only the screen's filtering can pick the right rows.
 */
package com.ralterex.lanpyataryar;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 (prayer parts 1-5, five sets of classes) and 4 (JC seven), opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class PrayerPartsTest {

    /**
     * Prayer collections by part: part p reads COLLECTIONS[p - 1], so part 1 is lpt_a and part 5
     * is lpt_e.
     */
    private static final String[] COLLECTIONS = {"lpt_a", "lpt_b", "lpt_c", "lpt_d", "lpt_e"};

    /**
     * Clears the firestore.data system property after each test, so no later test starts with this
     * test's data.
     */
    @After
    public void forgetData() {
        System.clearProperty("firestore.data");
    }

    @Test public void firstPart() throws Exception { titlesToPrayerText(1, R.id.nav_first); }
    @Test public void secondPart() throws Exception { titlesToPrayerText(2, R.id.nav_second); }
    @Test public void thirdPart() throws Exception { titlesToPrayerText(3, R.id.nav_third); }
    @Test public void fourthPart() throws Exception { titlesToPrayerText(4, R.id.nav_fourth); }
    @Test public void fifthPart() throws Exception { titlesToPrayerText(5, R.id.nav_fifth); }

    /**
     * Titles of the part only; the second title opens its prayers (title_id 1), and the titles stop
     * listening until back shows them again; a prayer's text shows and hides.
     */
    private void titlesToPrayerText(int part, int navId) throws Exception {
        StringBuilder titles = new StringBuilder();
        StringBuilder prayers = new StringBuilder();
        // All five parts go into the data on every run. lpt_title gets two titles per part, both
        // with _id set to the part number, and each part's collection gets one prayer for title_id
        // 0 and two for title_id 1. For part 3 that gives the titles "Part 3 title 0" and "Part 3
        // title 1" with _id 3, with the prayers in lpt_c.
        for (int p = 1; p <= 5; p++) {
            String c = COLLECTIONS[p - 1];
            titles.append(String.format("\"t%d0\":{\"_id\":%d,\"prayer_title\":\"Part %d title 0\"},"
                    + "\"t%d1\":{\"_id\":%d,\"prayer_title\":\"Part %d title 1\"},", p, p, p, p, p, p));
            prayers.append(String.format(",\"%s\":{\"x0\":{\"title_id\":0,\"prayer_title\":\"%s 0\",\"data\":\"%s text 0\"},"
                    + "\"x1\":{\"title_id\":1,\"prayer_title\":\"%s 1a\",\"data\":\"%s text 1a\"},"
                    + "\"x2\":{\"title_id\":1,\"prayer_title\":\"%s 1b\",\"data\":\"%s text 1b\"}}", c, c, c, c, c, c, c));
        }
        // substring drops the last title's trailing comma; the prayers text begins with its own
        // comma, so it follows the closing brace of lpt_title.
        Screens.useData("{\"lpt_title\":{" + titles.substring(0, titles.length() - 1) + "}" + prayers + "}");
        MainActivity activity = open(navId);
        RecyclerView list = list(activity);
        // Only the part's own two titles show, even though the titles of all five parts share one
        // collection.
        assertEquals(asList("Part " + part + " title 0", "Part " + part + " title 1"), Screens.texts(list));

        RecyclerView.Adapter<?> titlesAdapter = list.getAdapter();
        tap(list, 1);
        assertFalse(Screens.listening(titlesAdapter));
        // Opening a title keeps the same destination with new arguments: the title text as
        // setTitle and its row as current_position. The title also becomes the toolbar title.
        assertEquals(navId, Screens.nav(activity).getCurrentDestination().getId());
        Bundle args = Screens.screen(activity).requireArguments();
        assertEquals("Part " + part + " title 1", args.getString("setTitle"));
        assertEquals(1, args.getInt("current_position"));
        assertEquals("Part " + part + " title 1", activity.getSupportActionBar().getTitle().toString());
        String c = COLLECTIONS[part - 1];
        list = list(activity);
        List<String> closed = asList(c + " 1a", c + " 1b");
        // Only the prayers with title_id 1 show; the title_id 0 prayer is filtered out.
        assertEquals(closed, Screens.texts(list));

        // Tapping a prayer adds its text right after it, and a second tap removes it again.
        tap(list, 1);
        assertEquals(asList(c + " 1a", c + " 1b", c + " text 1b"), Screens.texts(list));
        tap(list, 1);
        assertEquals(closed, Screens.texts(list));

        activity.onBackPressed();
        Screens.settle();
        assertEquals(asList("Part " + part + " title 0", "Part " + part + " title 1"), Screens.texts(list(activity)));
    }

    @Test
    public void jcSevenAnswersShowAndHideAndStopListeningWhenLeft() throws Exception {
        Screens.useData("{\"jc_g\":{\"q1\":{\"question\":\"Q1\",\"answer\":\"A1\",\"id\":1,\"sub_id\":0},"
                + "\"q2\":{\"question\":\"Q2\",\"answer\":\"A2\",\"id\":2,\"sub_id\":0}}}");
        MainActivity activity = open(R.id.nav_jc_seven);
        RecyclerView list = list(activity);
        assertEquals(asList("Q1", "Q2"), Screens.texts(list));
        // Questions show and hide like prayers: the answer row follows its question only while it
        // is open.
        tap(list, 1);
        assertEquals(asList("Q1", "Q2", "A2"), Screens.texts(list));
        tap(list, 1);
        assertEquals(asList("Q1", "Q2"), Screens.texts(list));

        // Leaving for home must make the list's adapter stop listening.
        Screens.pick(activity, R.id.nav_home);
        assertFalse(Screens.listening(list.getAdapter()));
    }

    /** Each part and JC seven tell of an empty result with the "no data" snackbar. */
    @Test
    public void noDocumentsShowSnackbar() throws Exception {
        Screens.useData("{}");
        for (int navId : new int[] {R.id.nav_first, R.id.nav_second, R.id.nav_third, R.id.nav_fourth,
                R.id.nav_fifth, R.id.nav_jc_seven}) {
            MainActivity activity = open(navId);
            String noData = activity.getString(R.string.lbl_need_internet_no_data);
            View window = activity.getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The resource entry name is the assertion message, so a failure tells which screen
            // missed the snackbar.
            assertTrue(activity.getResources().getResourceEntryName(navId), Screens.texts(window).contains(noData));
        }
    }

    private static MainActivity open(int navId) {
        MainActivity activity = Screens.start();
        Screens.pick(activity, navId);
        return activity;
    }

    private static RecyclerView list(MainActivity activity) {
        // The cast expects the screen's root to be a ViewGroup whose first child is the
        // RecyclerView.
        return (RecyclerView) ((ViewGroup) Screens.screen(activity).requireView()).getChildAt(0);
    }

    private static void tap(RecyclerView list, int row) {
        // The click goes to the row's cvItemTitle card, which is the view that opens or expands
        // the row.
        list.getChildAt(row).findViewById(R.id.cvItemTitle).performClick();
        Screens.settle();
    }
}
