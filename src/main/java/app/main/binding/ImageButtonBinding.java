/*
 * Holder that keeps a constraint-layout root and a button; the image view passed to the
 * constructor is accepted but not stored.
 */
package app.main.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ImageButtonBinding {
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;

    public ImageButtonBinding(ConstraintLayout rootLayout2, AppCompatImageView image, MaterialButton textBtn) {
        this.rootLayout = rootLayout2;
        this.button = textBtn;
    }
}
