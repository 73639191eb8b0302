/*
 * Robolectric tests of the settings dialog, the About screen and MainActivity's font and
 * night-mode rules. Menu items are picked on the toolbar's menu through select, and the main
 * looper is run with Screens.settle after each step. Results are read back from the "Transport"
 * shared preferences, AppCompatDelegate's default night mode and the resources' configuration. The
 * default night mode is process-wide, so resetNightMode restores it after every test to keep one
 * test's choice out of the next.
 */
package com.ralterex.lanpyataryar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ralterex.lanpyataryar.helper.DialogSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 6 (options menu > Settings) and 7 (options menu > About), and the settings rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void settingsSavesDarkLargeAndRecreates() {
        // A night system: picking Dark changes no configuration, so only the app's own recreate shows the font.
        RuntimeEnvironment.setQualifiers("+night");
        // The controller is kept because, after the app's recreate, controller.get returns the new
        // instance, which is checked at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle();
        MainActivity activity = controller.get();
        DialogSettings dialog = openSettings(activity);
        // The dialog must not be cancelable: a back press is sent and, once the looper has run,
        // the dialog is still showing.
        assertFalse(dialog.isCancelable());
        dialog.requireDialog().onBackPressed();
        Screens.settle();
        assertTrue(dialog.requireDialog().isShowing());

        View view = dialog.requireView();
        view.findViewById(R.id.rdoThemeDark).performClick();
        view.findViewById(R.id.rdoLarge).performClick();
        // OK is expected to save both choices, switch night mode on and recreate the activity.
        view.findViewById(R.id.btnSettingsOK).performClick();
        Screens.settle();

        SharedPreferences prefs = activity.getSharedPreferences("Transport", Context.MODE_PRIVATE);
        assertEquals("Dark", prefs.getString("theme", null));
        assertEquals("Large", prefs.getString("fontSize", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertTrue(activity.isDestroyed());
        // Large maps to a font scale of 1.20 in the recreated activity's configuration, and the
        // dialog is not brought back with it.
        assertEquals(1.20f, recreated.getResources().getConfiguration().fontScale, 0.001f);
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("DialogSettings"));
    }

    @Test
    public void aboutOpensAboutScreen() {
        MainActivity activity = Screens.start();
        assertTrue(select(activity, R.id.action_about));
        Screens.settle();
        // The About item navigates to nav_about; its screen shows the app name, and the action bar
        // title becomes the About label.
        assertEquals(R.id.nav_about, Screens.nav(activity).getCurrentDestination().getId());
        Fragment shown = Screens.screen(activity);
        assertTrue(Screens.texts(shown.requireView()).contains(activity.getString(R.string.app_name)));
        assertEquals(activity.getString(R.string.label_about), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void fontSizePrefGivesItsScale() {
        MainActivity activity = Screens.start();
        SharedPreferences prefs = activity.getSharedPreferences("Transport", Context.MODE_PRIVATE);
        // Each 1.0 case follows another scale, so a default that changed nothing would show.
        String[] sizes = {"Tiny", "Normal", "Small", "Medium", "Large", null, "Huge"};
        // Pairs with sizes by index: Tiny gives 0.80, Small 0.95, Large 1.20 and Huge 1.45, while
        // Normal, Medium and a missing pref (null) all give 1.0.
        float[] scales = {0.80f, 1.0f, 0.95f, 1.0f, 1.20f, 1.0f, 1.45f};
        for (int i = 0; i < sizes.length; i++) {
            prefs.edit().putString("fontSize", sizes[i]).commit();
            // applyFontSizePref is called directly after each commit, without recreating the
            // activity, so it must update the live resources.
            activity.applyFontSizePref();
            assertEquals(sizes[i], scales[i], activity.getResources().getConfiguration().fontScale, 0.001f);
            // scaledDensity must follow the scale too: with a density of 2.0, Large must give
            // 2.40.
            assertEquals(sizes[i], scales[i] * activity.getResources().getDisplayMetrics().density,
                    activity.getResources().getDisplayMetrics().scaledDensity, 0.001f);
        }
    }

    @Test
    public void onlyLightThemeTurnsNightOff() {
        MainActivity activity = Screens.start();
        activity.onSettingsSaved("Light", "Normal");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        activity.onSettingsSaved("Dark", "Normal");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Light followed by an empty theme leaves MODE_NIGHT_YES, so an empty string is treated
        // like Dark, not like Light.
        activity.onSettingsSaved("Light", "Normal");
        activity.onSettingsSaved("", "Normal");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void dialogColoursFollowSavedThemeElseSystemNight() {
        RuntimeEnvironment.setQualifiers("+night");
        MainActivity activity = Screens.start();
        SharedPreferences prefs = activity.getSharedPreferences("Transport", Context.MODE_PRIVATE);
        prefs.edit().putString("theme", "Light").commit();
        // On a night system a saved Light theme wins: light background, with black headings and
        // radios.
        assertDialog(activity, R.drawable.rounded_dialog_light, Color.BLACK, Color.BLACK);
        prefs.edit().putString("theme", null).commit();
        // With no saved theme, the night system decides: dark background and white headings; radio
        // colour is not checked here.
        assertDialog(activity, R.drawable.rounded_dialog_dark, Color.WHITE, null);

        RuntimeEnvironment.setQualifiers("+notnight");
        // Restarted so the notnight qualifier takes effect; the theme pref is still null from the
        // step above.
        activity = Screens.start();
        assertDialog(activity, R.drawable.rounded_dialog_light, Color.BLACK, null);
        prefs.edit().putString("theme", "Dark").commit();
        assertDialog(activity, R.drawable.rounded_dialog_dark, Color.WHITE, Color.WHITE);
    }

    /** Opens the dialog, checks its window background and text colours (radios only when given), closes it. */
    private static void assertDialog(MainActivity activity, int background, int heading, Integer radio) {
        DialogSettings dialog = openSettings(activity);
        TypedValue value = new TypedValue();
        // Resolves the dialog theme's window background to its resource id, which names the
        // rounded drawable in use.
        dialog.requireDialog().getContext().getTheme()
                .resolveAttribute(android.R.attr.windowBackground, value, true);
        assertEquals(background, value.resourceId);
        View view = dialog.requireView();
        assertEquals(heading, ((TextView) view.findViewById(R.id.tvThemeChoice)).getCurrentTextColor());
        assertEquals(heading, ((TextView) view.findViewById(R.id.tvFontSizeChoice)).getCurrentTextColor());
        if (radio != null) {
            assertEquals((int) radio, ((TextView) view.findViewById(R.id.rdoThemeLight)).getCurrentTextColor());
            assertEquals((int) radio, ((TextView) view.findViewById(R.id.rdoHuge)).getCurrentTextColor());
        }
        // Dismissed and settled so that the fragment is removed before the next openSettings looks
        // it up by tag.
        dialog.dismiss();
        Screens.settle();
    }

    private static DialogSettings openSettings(MainActivity activity) {
        assertTrue(select(activity, R.id.action_settings));
        Screens.settle();
        // Null when no fragment carries the DialogSettings tag.
        return (DialogSettings) activity.getSupportFragmentManager().findFragmentByTag("DialogSettings");
    }

    /** Picks an item of the toolbar's options menu, as a user does. */
    private static boolean select(MainActivity activity, int id) {
        // True when the menu found and handled the item.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }
}
