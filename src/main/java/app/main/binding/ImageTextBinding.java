/*
 * Inflates the about layout, attaches it to the given parent if asked, and checks that its image,
 * title and subtitle are present. The binding keeps only the root constraint layout. The three
 * children are verified and then dropped by the constructor.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralterex.lanpyataryar.R;

public final class ImageTextBinding {
    public final ConstraintLayout rootLayout;

    public static ImageTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // With z true, the view is added to viewGroup before the child checks, so a missing child
        // throws after the view is already attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The image and both texts are required; a missing one fails with its resource name.
        int missingId = R.id.aboutImage;
        ShapeableImageView image = (ShapeableImageView) inflate.findViewById(R.id.aboutImage);
        if (image != null) {
            missingId = R.id.aboutTitle;
            MaterialTextView title = (MaterialTextView) inflate.findViewById(R.id.aboutTitle);
            if (title != null) {
                missingId = R.id.aboutSubtitle;
                MaterialTextView subtitle = (MaterialTextView) inflate.findViewById(R.id.aboutSubtitle);
                if (subtitle != null) {
                    return new ImageTextBinding((ConstraintLayout) inflate, image, title, subtitle);
                }
            }
        }
        // missingId holds the id of the first view whose lookup returned null, and getResourceName
        // turns it into the readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public ImageTextBinding(ConstraintLayout rootLayout2, ShapeableImageView image, MaterialTextView title, MaterialTextView subtitleText) {
        this.rootLayout = rootLayout2;
    }
}
