package app.main.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a constraint root with its recycler view.
 */
public final class RecyclerBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerBinding(ConstraintLayout rootLayout2, RecyclerView recyclerView2) {
        this.rootLayout = rootLayout2;
        this.recyclerView = recyclerView2;
    }
}
