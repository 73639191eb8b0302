package app.main.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps only the root layout; the image and both texts are not stored.
 */
public final class ImageTextBinding {
    public final ConstraintLayout rootLayout;

    public ImageTextBinding(ConstraintLayout rootLayout2, ShapeableImageView image, MaterialTextView title, MaterialTextView subtitleText) {
        this.rootLayout = rootLayout2;
    }
}
