/*
 * Settings dialog that binds the theme and font-size radio views, attaches an OK click handler,
 * and colors its text to match the active theme. The theme comes from the "theme" string in the
 * "Transport" preferences. "Dark" gives the dark style with white text, and "Light" gives the
 * light style with black text. Any other value, null included, follows the system night mode and
 * recolors only the two choice labels. RoundedDialogFragment sets a base style in onCreate and
 * inflates the layout named by getLayoutRes before onViewCreated runs here.
 */
package com.ralterex.lanpyataryar.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ui.analytics.SettingsOkListener;

import com.google.android.material.textview.MaterialTextView;
import com.ralterex.lanpyataryar.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogSettings extends RoundedDialogFragment {

    public RadioGroup themeGroup;

    public RadioGroup fontSizeGroup;

    public MaterialTextView themeChoiceText;

    public MaterialTextView fontSizeChoiceText;

    public Button okButton;

    public RadioButton tinyRadio;

    public RadioButton smallRadio;

    public RadioButton normalRadio;

    public RadioButton largeRadio;

    public RadioButton hugeRadio;

    public RadioButton lightThemeRadio;

    public RadioButton darkThemeRadio;

    @NotNull
    public final String tag = "DialogSettings";

    /**
     * Same preferences file as the parent's sharedPrefs; assigned in onViewCreated, so it is null
     * before the view exists.
     */
    public SharedPreferences prefs;

    @Override
    public int getLayoutRes() {
        // Inflated by RoundedDialogFragment.onCreateView; each id looked up in onViewCreated must
        // exist in this layout or the matching field stays null.
        return R.layout.dialog_settings;
    }

    public String getDialogTag() {
        return tag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(view, "view");
        // findViewById returns null for an id absent from the layout, which is why every later use
        // of these fields checks for null first.
        this.themeGroup = (RadioGroup)view.findViewById(R.id.rgpTheme);
        this.fontSizeGroup = (RadioGroup)view.findViewById(R.id.rgpFontSize);
        this.okButton = (Button)view.findViewById(R.id.btnSettingsOK);
        this.tinyRadio = (RadioButton)view.findViewById(R.id.rdoTiny);
        this.smallRadio = (RadioButton)view.findViewById(R.id.rdoSmall);
        this.normalRadio = (RadioButton)view.findViewById(R.id.rdoNormal);
        this.largeRadio = (RadioButton)view.findViewById(R.id.rdoLarge);
        this.hugeRadio = (RadioButton)view.findViewById(R.id.rdoHuge);
        this.darkThemeRadio = (RadioButton)view.findViewById(R.id.rdoThemeDark);
        this.lightThemeRadio = (RadioButton)view.findViewById(R.id.rdoThemeLight);
        this.fontSizeChoiceText = (MaterialTextView) view.findViewById(R.id.tvFontSizeChoice);
        this.themeChoiceText = (MaterialTextView)view.findViewById(R.id.tvThemeChoice);
        Button button = this.okButton;
        if(button != null){
            // The listener is given a reference to this dialog.
            SettingsOkListener listener = new SettingsOkListener(this);
            button.setOnClickListener(listener);
        }
        SharedPreferences sharedPreferences = null;
        Context context = this.getContext();
        if(context != null){
            // Mode 0 is Context.MODE_PRIVATE; this file and key are the same ones
            // RoundedDialogFragment reads, so both pick the same theme.
            sharedPreferences = context
                    .getSharedPreferences("Transport",0);
        }
        // Throws when the fragment has no context, so a detached dialog fails here instead of at
        // the first getString.
        Intrinsics.checkNotNull((Object)sharedPreferences);
        this.prefs = sharedPreferences;
        if (sharedPreferences == null)
            Intrinsics.throwUninitializedPropertyAccessException("pref");

        // Only the exact string Dark takes the else branch; Light, any other text and a missing
        // key all land here.
        if(!Intrinsics.areEqual(sharedPreferences.getString("theme",(String)null), "Dark")){
            SharedPreferences storedPrefs = this.prefs;
            if(storedPrefs == null){
                Intrinsics.throwUninitializedPropertyAccessException("pref");

            }

                if (Intrinsics.areEqual(storedPrefs.getString("theme",(String) null ), "Light")){
                TextView textView;
                // Saved Light choice: -16777216 is 0xFF000000, opaque black, applied to all seven
                // radio buttons and both choice labels.
                this.setStyle(0, R.style.RoundedDialog);
                RadioButton radio = this.lightThemeRadio;
                if(radio != null){

                    radio.setTextColor(-16777216);
                }
                radio = this.darkThemeRadio;
                if(radio != null){

                    radio.setTextColor(-16777216);
                }
                radio = this.tinyRadio;
                if(radio != null){

                    radio.setTextColor(-16777216);
                }
                radio = this.smallRadio;
                if(radio != null){

                    radio.setTextColor(-16777216);
                }
                radio = this.normalRadio;
                if(radio != null){
                    radio.setTextColor(-16777216);
                }
                radio = this.largeRadio;
                if(radio != null){
                    radio.setTextColor(-16777216);
                }
                radio = this.hugeRadio;
                if(radio != null){

                    radio.setTextColor(-16777216);
                }
                textView = this.fontSizeChoiceText;
                if(textView != null){

                    textView.setTextColor(-16777216);
                }
                textView = this.themeChoiceText;
                // The Light branch returns here whether or not the label exists, so the night-mode
                // check below never runs for a saved Light.
                if(textView == null)
                    return;

                textView.setTextColor(-16777216);

                return;
            }
                // No saved choice: follow the system night mode
                Resources resources = this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                Configuration configuration = resources.getConfiguration();
                // Masking uiMode with 48 (0x30) keeps the night bits: 16 means night off and 32
                // means night on. For example, uiMode 0x21 gives 0x20 = 32, the dark case. A value
                // of 0, night undefined, matches no case and leaves the style and colors as they
                // were.
                int nightMode = configuration.uiMode & 48;
            switch (nightMode) {
                // Following the system recolors only the two choice labels; the radio buttons keep
                // the colors from the layout.
                case 16:{
                    this.setStyle(0, R.style.RoundedDialog);
                    TextView lightText = this.fontSizeChoiceText;
                    if (lightText != null) {
                        lightText.setTextColor(-16777216);
                    }

                    lightText = this.themeChoiceText;
                    if(lightText != null){
                        lightText.setTextColor(-16777216);
                        return;
                    }
                    break;

                }
                case 32:{
                    // -1 is 0xFFFFFFFF, opaque white, for the labels on the dark style.
                    this.setStyle(0, R.style.RoundedDialogDark);
                    TextView darkText = this.fontSizeChoiceText;
                    if(darkText != null) {
                        darkText.setTextColor(-1);
                    }

                    darkText = this.themeChoiceText;
                    if(darkText != null)
                        darkText.setTextColor(-1);
                    break;
                }

            }
        } else {
            // Saved Dark: dark style and white text on every radio button and both labels,
            // mirroring the Light branch.
            this.setStyle(0, R.style.RoundedDialogDark);
            RadioButton radio = this.lightThemeRadio;
            if(radio != null) {
                radio.setTextColor(-1);
            }

            radio = this.darkThemeRadio;
            if(radio != null) {
                radio.setTextColor(-1);
            }

            radio = this.tinyRadio;
            if(radio != null)
            {
                radio.setTextColor(-1);
            }



            radio = this.smallRadio;
            if(radio != null) {
                radio.setTextColor(-1);
            }

            radio = this.normalRadio;
            if(radio != null){
                    radio.setTextColor(-1);
            }

            radio = this.largeRadio;
            if(radio != null){
                radio.setTextColor(-1);
            }

            radio = this.hugeRadio;
            if(radio != null) {
                radio.setTextColor(-1);
            }

            TextView textView = this.fontSizeChoiceText;
            if(textView != null){
                textView.setTextColor(-1);
            }

            textView = this.themeChoiceText;
            if(textView != null) {
                textView.setTextColor(-1);
            }

        }
    }

    /**
     * Callback contract carrying the chosen theme and font size as non-null strings.
     */
    public interface SettingsListener {
        void onSettingsSaved(@NotNull String theme,@NotNull String fontSize);
}
}
