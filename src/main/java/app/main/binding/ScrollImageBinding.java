/*
 * Holder that keeps only the scroll-view root; both logo image views given to the constructor are
 * discarded.
 */
package app.main.binding;

import android.widget.ScrollView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ScrollImageBinding {
    public final ScrollView scrollView;

    public ScrollImageBinding(ScrollView scrollView, ShapeableImageView firstLogo, ShapeableImageView secondLogo) {
        this.scrollView = scrollView;
    }
}
