/*
 * Inflates the fragment_third layout and binds its FrameLayout root and its third_rvMain recycler
 * view; when z is true, the view is also added to viewGroup.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterex.lanpyataryar.R;

public final class FrameRecyclerFourthBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    public static FrameRecyclerFourthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding afterwards lets the caller decide through z
        // whether viewGroup takes the view, while viewGroup still supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_third, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.third_rvMain);
        if (recyclerView != null) {
            return new FrameRecyclerFourthBinding((FrameLayout) inflate, recyclerView);
        }
        // Thrown only when third_rvMain is absent from the inflated tree, with the resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.third_rvMain)));
    }

    public FrameRecyclerFourthBinding(FrameLayout frameLayout2, RecyclerView recyclerView2) {
        this.frameLayout = frameLayout2;
        this.recyclerView = recyclerView2;
    }
}
