/*
 * Inflates the emulator layout with no parent and wraps it in a binding that holds the root
 * constraint layout, the button and the title text. Every required child is looked up by id. The
 * subtitle is checked and passed to the constructor, but it is not kept.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralterex.lanpyataryar.R;

public final class ButtonTextBinding {
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    public static ButtonTextBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root tag's layout params are not applied
        // until the caller adds the view somewhere.
        View inflate = layoutInflater.inflate(R.layout.activity_emulator, null, false);
        // The button and both texts are required; a missing one fails with its resource name.
        int missingId = R.id.emulatorButton;
        MaterialButton button = (MaterialButton) inflate.findViewById(R.id.emulatorButton);
        if (button != null) {
            missingId = R.id.emulatorTitle;
            MaterialTextView title = (MaterialTextView) inflate.findViewById(R.id.emulatorTitle);
            if (title != null) {
                missingId = R.id.emulatorSubtitle;
                MaterialTextView subtitle = (MaterialTextView) inflate.findViewById(R.id.emulatorSubtitle);
                if (subtitle != null) {
                    // A root of any other type than ConstraintLayout fails this cast with
                    // ClassCastException.
                    return new ButtonTextBinding((ConstraintLayout) inflate, button, title, subtitle);
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the first
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public ButtonTextBinding(ConstraintLayout rootLayout, MaterialButton button, MaterialTextView titleText, MaterialTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.titleText = titleText;
    }
}
