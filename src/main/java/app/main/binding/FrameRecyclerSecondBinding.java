/*
 * Holder that pairs a frame-layout root with a recycler view; it does no inflation or lookup, so
 * both views come from the caller.
 */
package app.main.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerSecondBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    public FrameRecyclerSecondBinding(FrameLayout frameLayout2, RecyclerView recyclerView2) {
        this.frameLayout = frameLayout2;
        this.recyclerView = recyclerView2;
    }
}
