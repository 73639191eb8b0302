package app.main.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a layout's root, button and title; the subtitle argument is accepted but not kept.
 */
public final class ButtonTextBinding {
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    public ButtonTextBinding(ConstraintLayout rootLayout, MaterialButton button, MaterialTextView titleText, MaterialTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.titleText = titleText;
    }
}
