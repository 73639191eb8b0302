/*
 * Handles taps on the main activity's navigation drawer items. Each content item is passed to the
 * activity's nav controller with its own id as the destination and with the activity's nav
 * options. The home item navigates with no options. The share item opens an app chooser with a
 * plain-text message. Whatever item was tapped, the drawer then closes and the selection is
 * reported as handled.
 */
package app.main;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.ralterex.lanpyataryar.MainActivity;
import com.ralterex.lanpyataryar.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NavDrawerListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavDrawerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // A null item throws here, before any navigation or drawer change happens.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Each menu id is reused as the destination id, so a new drawer entry needs a nav-graph
        // destination with the same id. An id with no case skips straight to closing the drawer.
        switch (menuItem.getItemId()) {
            case R.id.nav_first:
                MainActivity.getNavController(activity).navigate(R.id.nav_first, null, MainActivity.getNavOptions(activity), null);
                break;
            case R.id.nav_second:
                MainActivity.getNavController(activity).navigate(R.id.nav_second, null, MainActivity.getNavOptions(activity), null);
                break;
            case R.id.nav_third:
                MainActivity.getNavController(activity).navigate(R.id.nav_third, null, MainActivity.getNavOptions(activity), null);
                break;
            case R.id.nav_fourth:
                MainActivity.getNavController(activity).navigate(R.id.nav_fourth, null, MainActivity.getNavOptions(activity), null);
                break;
            case R.id.nav_fifth:
                MainActivity.getNavController(activity).navigate(R.id.nav_fifth, null, MainActivity.getNavOptions(activity), null);
                break;
            case R.id.nav_jc_seven:
                MainActivity.getNavController(activity).navigate(R.id.nav_jc_seven, null, MainActivity.getNavOptions(activity), null);
                break;
            case R.id.nav_pope:
                MainActivity.getNavController(activity).navigate(R.id.nav_pope, null, MainActivity.getNavOptions(activity), null);
                break;

            case R.id.nav_home:
                // Null options here mean home skips whatever getNavOptions supplies to the other
                // destinations.
                MainActivity.getNavController(activity).navigate(R.id.nav_home, null, null, null);
                break;

            case R.id.nav_share:
                // If building or launching the chooser throws, control still falls through to the
                // drawer close below.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Lan Pya Taryar");
                    // trimIndent drops the empty first line and the whitespace-only last line of
                    // this literal around the share message and store link.
                    String trim = StringsKt.trimIndent("\n                        "
                            + "\n" + activity.getString(R.string.share_message) + "\n\n"
                            + "https://play.google.com/store/apps/details?id=com.example.lanpyataryar\n                        "
                    );
                    intent.putExtra(Intent.EXTRA_TEXT, trim);
                    activity.startActivity(Intent.createChooser(intent, "Please choose app"));
                } catch (Exception e) {
                    // Sharing failures are ignored.
                }
                break;
        }
        // This runs for every item, unmatched ids included, so the drawer closes after any
        // selection.
        activity.getDrawerLayout().closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the NavigationView, whatever its id.
        return true;
    }
}
