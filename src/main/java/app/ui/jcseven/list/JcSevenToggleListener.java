/*
 * Handles a tap on an expandable row by showing or hiding that row's child text. The new state is
 * recorded in the fragment's isReady flag, which is one field shared by every row's listener. When
 * the tapped row is the adapter's last item, the list also scrolls.
 */
package app.ui.jcseven.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.ralterex.lanpyataryar.ui.jcseven.JcSevenFragment;

public final class JcSevenToggleListener implements View.OnClickListener {
    public final FirestoreRecyclerAdapter<?, ?> host;
    public final JcSevenFragment fragment;
    public final JcSevenItemHolder holder;
    public final int position;
    public final RecyclerView list;

    @Override
    public final void onClick(View view) {
        JcSevenFragment jcSevenFragment = this.fragment;
        // Stays true only when the child is currently gone, so isReady ends up true exactly when
        // the child is about to be shown.
        boolean childHidden = true;
        jcSevenFragment.isReady = !jcSevenFragment.isReady;
        // The expanded state follows whether the child text is currently hidden
        if (holder.childText.getVisibility() != View.GONE) {
            childHidden = false;
        }
        jcSevenFragment.isReady = childHidden;
        // A gone child collapses the row instead of leaving blank space.
        if (fragment.isReady) {
            holder.childText.setVisibility(View.VISIBLE);
        } else {
            holder.childText.setVisibility(View.GONE);
        }
        // position is the index captured when the listener was built, not read again here; with
        // five items, only position 4 triggers the scroll.
        if (position == host.getItemCount() - 1) {
            this.list.smoothScrollToPosition(this.list.getBottom());
        }
    }

    public JcSevenToggleListener(FirestoreRecyclerAdapter<?, ?> host2, JcSevenFragment fragment2, JcSevenItemHolder holder2, int i, RecyclerView recyclerView) {
        this.host = host2;
        this.fragment = fragment2;
        this.holder = holder2;
        this.position = i;
        this.list = recyclerView;
    }
}
