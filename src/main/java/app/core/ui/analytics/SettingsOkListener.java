package app.core.ui.analytics;

import android.view.View;

import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.helper.DialogSettings;

/**
 * OK button of the settings dialog: saves the checked theme and font size in the dialog's
 * preferences, closes the dialog and hands both strings to the hosting activity.
 */
public final class SettingsOkListener implements View.OnClickListener {

    public final DialogSettings dialog;

    public SettingsOkListener(DialogSettings dialogSettings) {
        this.dialog = dialogSettings;
    }

    @Override
    public final void onClick(View view) {
        // With nothing checked a group gives "", which MainActivity reads as night mode and normal
        // size.
        String theme = "";
        // Only these two ids give a name; any other checked id also leaves theme empty.
        int themeId = this.dialog.themeGroup.getCheckedRadioButtonId();
        if (themeId == R.id.rdoThemeLight) {
            theme = "Light";
        } else if (themeId == R.id.rdoThemeDark) {
            theme = "Dark";
        }
        String fontSize = "";
        int fontSizeId = this.dialog.fontSizeGroup.getCheckedRadioButtonId();
        if (fontSizeId == R.id.rdoTiny) {
            fontSize = "Tiny";
        } else if (fontSizeId == R.id.rdoSmall) {
            fontSize = "Small";
        } else if (fontSizeId == R.id.rdoNormal) {
            fontSize = "Normal";
        } else if (fontSizeId == R.id.rdoLarge) {
            fontSize = "Large";
        } else if (fontSizeId == R.id.rdoHuge) {
            fontSize = "Huge";
        }
        // apply() updates the in-memory values at once and writes to disk later, so the activity
        // already reads the new strings when onSettingsSaved runs.
        this.dialog.prefs.edit().putString("theme", theme).putString("fontSize", fontSize).apply();
        // The activity is taken before dismissing; the dialog is closed before the activity
        // recreates itself, so it is not restored on the new one.
        DialogSettings.SettingsListener listener = (DialogSettings.SettingsListener) this.dialog.requireActivity();
        this.dialog.dismiss();
        listener.onSettingsSaved(theme, fontSize);
    }
}
