/*
 * Inflates fragment_jc_seven, attaches it to viewGroup if asked, and returns a binding that holds
 * the FrameLayout root and the jcSevenRvMain recycler view.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterex.lanpyataryar.R;

public final class JcSevenFragmentBinding {

    public static JcSevenFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_jc_seven, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // findViewById searches the whole inflated tree, so the recycler view may be nested at any
        // depth below the root.
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.jcSevenRvMain);
        if (recyclerView != null) {
            return new JcSevenFragmentBinding((FrameLayout) inflate, recyclerView);
        }
        // A missing recycler view throws a NullPointerException naming the resource, and a root
        // that is not a FrameLayout fails the cast above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.jcSevenRvMain)));
    }

    public JcSevenFragmentBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
}
