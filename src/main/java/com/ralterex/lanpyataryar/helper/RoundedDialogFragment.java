/*
 * Base for the app's dialogs that decides their style before the view exists and inflates the
 * layout a subclass names. onCreate reads the "theme" string from the "Transport" preferences. It
 * uses the dark style for Dark, the light style for Light, and the system night mode otherwise,
 * then makes the dialog non-cancelable. onCreateView then inflates getLayoutRes.
 */
package com.ralterex.lanpyataryar.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralterex.lanpyataryar.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog base that picks a rounded light or dark style and inflates the layout given by
 * getLayoutRes.
 */
public abstract class RoundedDialogFragment extends DialogFragment {

   /**
    * Set in onCreate from the Transport preferences; null until then.
    */
   public  SharedPreferences sharedPrefs;
     public RoundedDialogFragment(){

     }
    /**
     * Layout resource the subclass wants inflated, for example R.layout.dialog_settings in
     * DialogSettings.
     */
    public abstract int getLayoutRes();


    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        SharedPreferences preferences = null;
        Context context = this.getContext();
        if(context != null){

            preferences = context.getSharedPreferences("Transport",0);
        }
        // Throws if the fragment has no context at this point.
        Intrinsics.checkNotNull((Object) preferences);
        this.sharedPrefs = preferences;
        if(preferences == null)
            Intrinsics.throwUninitializedPropertyAccessException("pref");

        if(!Intrinsics.areEqual(preferences.getString("theme",(String) null), "Dark")){
            preferences = this.sharedPrefs;
            if(preferences == null){
                Intrinsics.throwUninitializedPropertyAccessException("pref");
            }

            if(Intrinsics.areEqual(preferences.getString("theme",(String) null), "Light")){

                this.setStyle(0,R.style.RoundedDialog);
            } else {
                // No saved choice: follow the system night mode
                Resources resources = this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources,"resources");
                // Masking with 48 (0x30) keeps the night bits. A value of 16 picks the light style
                // and 32 the dark one. Any other value calls no setStyle, so the default
                // DialogFragment style stays.
                int nightMode = (resources.getConfiguration().uiMode & 48);
                if(nightMode != 16){
                    switch (nightMode) {

                        case 32:{
                            this.setStyle(0,R.style.RoundedDialogDark);
                        }
                    }
                } else {
                    this.setStyle(0,R.style.RoundedDialog);
                }
            }
        } else {
            this.setStyle(0,R.style.RoundedDialogDark);
        }

        // With cancelable off, back presses and outside taps do not dismiss the dialog; it has to
        // be closed from code, such as a button handler.
        this.setCancelable(false);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
        // attachToRoot is false because DialogFragment adds the returned view to its dialog
        // itself; container is passed only for layout parameters.
        View inflate = inflater.inflate(this.getLayoutRes(), container, false);
        Intrinsics.checkNotNullExpressionValue((Object) inflate,
                "inflater.inflate(getLayoutRes(), container, false)");
        return  inflate;

    }
}
