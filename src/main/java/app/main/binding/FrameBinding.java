/*
 * Holder that only keeps a reference to the frame layout it is given.
 */
package app.main.binding;

import android.widget.FrameLayout;

public final class FrameBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(FrameLayout frameLayout2) {
        this.frameLayout = frameLayout2;
    }
}
