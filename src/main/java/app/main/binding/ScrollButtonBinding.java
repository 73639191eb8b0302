/*
 * Holder for a scroll-view root and a button; the third constructor argument, also a scroll view,
 * is not stored.
 */
package app.main.binding;

import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

public final class ScrollButtonBinding {
    public final MaterialButton button;
    public final ScrollView scrollView;

    public ScrollButtonBinding(ScrollView scrollView2, MaterialButton button2, ScrollView scrollView33) {
        this.scrollView = scrollView2;
        this.button = button2;
    }
}
