/*
 * Inflates fragment_pope_list and binds its ConstraintLayout root with the rvPopeList recycler
 * view; when z is true, the view is first added to viewGroup.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterex.lanpyataryar.R;

public final class RecyclerBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public static RecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params even when z is false, and it may be null only when z is
        // false, since addView is called on it otherwise.
        View inflate = layoutInflater.inflate(R.layout.fragment_pope_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvPopeList);
        if (recyclerView != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RecyclerBinding((ConstraintLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rvPopeList)));
    }

    public RecyclerBinding(ConstraintLayout rootLayout2, RecyclerView recyclerView2) {
        this.rootLayout = rootLayout2;
        this.recyclerView = recyclerView2;
    }
}
