/*
 * Checks the pope screens under Robolectric: the drawer opens the tabbed pope screen, its list of
 * English names opens a profile, and back rebuilds the list. List data comes from Screens.useData
 * with the JSON in POPES. The other tests open profiles directly by navigating to
 * popeProfileFragment with a PopeProfile under "model". They pin how a profile shows empty and
 * unset fields and how its photo falls back to the bundled image. They also check that both model
 * classes survive a Parcel round trip.
 */
package com.ralterex.lanpyataryar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralterex.lanpyataryar.model.PopePro;
import com.ralterex.lanpyataryar.model.PopeProfile;
import com.ralterex.lanpyataryar.ui.pope.PopeFragment;
import com.ralterex.lanpyataryar.ui.pope.PopeIntroFragment;
import com.ralterex.lanpyataryar.ui.pope.PopeListFragment;
import com.ralterex.lanpyataryar.ui.pope.PopeProfileFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the pope screen, its list and a pope's profile. */
@RunWith(RobolectricTestRunner.class)
public class PopeTest {

    /**
     * Two popes: p1 has every field, with dates as numbers and ages as strings, while p2 has only
     * its names. Both have an empty imgUrl.
     */
    private static final String POPES = "{\"pope\": {"
            + "\"p1\": {\"englishName\": \"Pius Alpha\", \"regnalName\": \"Pius I\", \"personalName\": \"Adam\","
            + " \"pontificate\": \"1st\", \"startDate\": 1801, \"endDate\": 1823, \"pob\": \"Town\", \"mcob\": \"Land\","
            + " \"startPapacy\": \"60\", \"endPapacy\": \"82\", \"cmt\": \"First.\", \"imgUrl\": \"\"},"
            + "\"p2\": {\"englishName\": \"Leo Beta\", \"regnalName\": \"Leo II\", \"imgUrl\": \"\"}}}";

    @Test
    public void drawerOpensPopeListAndProfile() throws Exception {
        Screens.useData(POPES);
        MainActivity activity = Screens.start();
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        Screens.pick(activity, R.id.nav_pope);
        assertEquals(R.id.nav_pope, Screens.nav(activity).getCurrentDestination().getId());
        assertEquals("About Pope", activity.getSupportActionBar().getTitle());
        PopeFragment pope = (PopeFragment) Screens.screen(activity);
        assertEquals(2, ((TabLayout) pope.requireView().findViewById(R.id.popeTabs)).getTabCount());
        List<Fragment> pages = pope.getChildFragmentManager().getFragments();
        PopeIntroFragment intro = (PopeIntroFragment) pages.get(0);
        assertNotNull(((ImageView) intro.requireView().findViewById(R.id.popeLogo1)).getDrawable());
        assertNotNull(((ImageView) intro.requireView().findViewById(R.id.popeLogo2)).getDrawable());
        RecyclerView list = ((PopeListFragment) pages.get(1)).requireView().findViewById(R.id.rvPopeList);
        // Rows show only the English names, Pius Alpha then Leo Beta.
        assertEquals(Arrays.asList("Pius Alpha", "Leo Beta"), Screens.texts(list));

        // The adapter is kept so it can still be checked after the profile opens; opening the
        // profile must make it stop listening.
        RecyclerView.Adapter<?> listAdapter = list.getAdapter();
        list.getChildAt(0).findViewById(R.id.cvPopeItem).performClick();
        Screens.settle();
        assertFalse(Screens.listening(listAdapter));
        PopeProfileFragment profile = (PopeProfileFragment) Screens.screen(activity);
        assertEquals("Pius Alpha", activity.getSupportActionBar().getTitle());
        assertEquals("Pius Alpha", ((PopeProfile) profile.requireArguments().getParcelable("model")).getEnglishName());
        // Texts are listed in view-tree order: the English name first, then label and value pairs
        // whose order inside each pair follows the layout, with the dates shown as plain numbers.
        assertEquals(Arrays.asList("Pius Alpha", "Personal name", "Adam", "Regnal name", "Pius I", "1st", "Pontificate",
                "1801", "Start date", "1823", "End date", "60", "Age at start", "82", "Age at end", "Town",
                "Place of birth", "Land", "Country of birth", "First.", "Comment"), Screens.texts(profile.requireView()));

        activity.drawerLayout.closeDrawer(GravityCompat.START, false); // ends the pick's closing slide
        activity.onBackPressed();
        Screens.settle();
        // Back rebuilds the pope screen, so its pages and list are looked up again rather than
        // reused.
        pages = ((PopeFragment) Screens.screen(activity)).getChildFragmentManager().getFragments();
        list = ((PopeListFragment) pages.get(1)).requireView().findViewById(R.id.rvPopeList);
        assertEquals(Arrays.asList("Pius Alpha", "Leo Beta"), Screens.texts(list));
    }

    @Test
    public void profileShowsNotAvailableForNullFields() throws Exception {
        MainActivity activity = Screens.start();
        PopeProfile pope = new PopeProfile();
        // These escapes are literal backslash sequences; the profile shows the name without them,
        // as LeoBeta.
        pope.setEnglishName("Leo\\tBeta\\n");
        pope.setRegnalName("");
        pope.setEndPapacy("");
        pope.setMcob("");
        // An empty string shows as empty while an unset field shows N/A. Here regnalName,
        // ageEndPapacy and mcob are empty, and every other field after the name reads N/A.
        assertEquals(Arrays.asList("LeoBeta", "N/A", "", "N/A", "N/A", "N/A", "N/A", "", "N/A", "", "N/A"),
                fields(open(activity, pope)));
        // The English name is treated differently: an empty one shows N/A, not empty text.
        pope.setEnglishName("");
        assertEquals("N/A", fields(open(activity, pope)).get(0));
    }

    @Test
    public void profilePhotoFallsBackToBundledImage() throws Exception {
        MainActivity activity = Screens.start();
        PopeProfile pope = new PopeProfile();
        // With an empty imgUrl the photo is the bundled pope drawable straight away.
        pope.setImgUrl("");
        ImageView photo = open(activity, pope).binding.popePhoto;
        assertEquals(R.drawable.pope, shadowOf(photo.getDrawable()).getCreatedFromResId());

        // With a URL whose load fails, the need_internet text appears and the bundled pope
        // drawable is set as the photo's background.
        pope.setImgUrl("http://127.0.0.1:9/x.png");
        photo = open(activity, pope).binding.popePhoto;
        String needInternet = activity.getString(R.string.need_internet);
        // Up to 100 rounds, each idling the main looper 50 ms and sleeping 50 ms of real time,
        // give the load about five seconds to fail. The loop stops as soon as the text appears.
        for (int i = 0; i < 100 && !Screens.texts(activity.getWindow().getDecorView()).contains(needInternet); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains(needInternet));
        assertEquals(R.drawable.pope, shadowOf(photo.getBackground()).getCreatedFromResId());
    }

    @Test
    public void parcelKeepsEveryFieldAndMissingDates() {
        PopeProfile pope = new PopeProfile();
        pope.setEnglishName("a");
        pope.setRegnalName("b");
        pope.setPersonalName("c");
        pope.setPontificate("d");
        pope.setStartDate(1L);
        pope.setEndDate(2L);
        pope.setPob("e");
        pope.setMcob("f");
        pope.setStartPapacy("g");
        pope.setEndPapacy("h");
        pope.setCmt("i");
        pope.setImgUrl("j");
        // Comparing toString checks every field at once; the second run checks that null dates
        // come back null rather than as numbers.
        assertEquals(pope.toString(), copy(pope, PopeProfile.CREATOR).toString());
        pope.setStartDate(null);
        pope.setEndDate(null);
        assertEquals(pope.toString(), copy(pope, PopeProfile.CREATOR).toString());

        PopePro record = new PopePro();
        record.setEnglishName("a");
        // PopePro is round-tripped with only one field set, so its unset fields must come back
        // unset as well.
        assertEquals(record.toString(), copy(record, PopePro.CREATOR).toString());
    }

    private static <T extends Parcelable> T copy(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The read must start where the write began; without rewinding, the creator would start
        // reading from the end of the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void profileWithoutArgumentsGoesBackToPope() {
        MainActivity activity = Screens.start();
        // Navigating without a "model" argument leaves the profile at once and ends on nav_pope.
        Screens.nav(activity).navigate(R.id.popeProfileFragment);
        Screens.settle();
        assertEquals(R.id.nav_pope, Screens.nav(activity).getCurrentDestination().getId());
    }

    /**
     * Each call navigates afresh, so a test can change the same PopeProfile and open it again.
     */
    private static PopeProfileFragment open(MainActivity activity, PopeProfile pope) {
        Bundle args = new Bundle();
        args.putParcelable("model", pope);
        Screens.nav(activity).navigate(R.id.popeProfileFragment, args);
        Screens.settle();
        return (PopeProfileFragment) Screens.screen(activity);
    }

    /** The profile's values in screen order: English name, then each labelled field. */
    private static List<String> fields(PopeProfileFragment profile) {
        return Arrays.asList(profile.binding.englishName.getText().toString(),
                profile.binding.personalName.getText().toString(), profile.binding.regnalName.getText().toString(),
                profile.binding.pontificate.getText().toString(), profile.binding.startDate.getText().toString(),
                profile.binding.endDate.getText().toString(), profile.binding.ageStartPapacy.getText().toString(),
                profile.binding.ageEndPapacy.getText().toString(), profile.binding.pob.getText().toString(),
                profile.binding.mcob.getText().toString(), profile.binding.cmt.getText().toString());
    }
}
