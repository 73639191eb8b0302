/*
 * Handles a tap on one prayer row in the first-section list, driven by the fragment's titleMode.
 * In mode 2 the tap shows or hides the row's child text and stores whether it is now shown in
 * fragment.hasLoaded. In mode 1 it switches the fragment to mode 2 and navigates to the first
 * destination, with the row's title and position in the arguments. In every mode, tapping the
 * list's last row also asks the list to scroll.
 */
package app.prayer.first;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.model.Prayer;
import com.ralterex.lanpyataryar.ui.first.FirstFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPrayerClickListener implements View.OnClickListener {
    public final FirstPrayerViewHolder holder;
    /**
     * Position fixed when the listener is built. The click handler uses this stored value rather
     * than asking the holder again.
     */
    public final int position;
    public final Prayer prayer;
    public final RecyclerView recyclerView;
    public final FirestoreRecyclerAdapter<?, ?> owner;
    public final FirstFragment fragment;

    @Override
    public final void onClick(View view) {
        FirstFragment fragment = this.fragment;
        // This flip stands in mode 1 and in any other mode. In mode 2 it is replaced below by a
        // value read from the text's visibility.
        fragment.hasLoaded = !fragment.hasLoaded;
        int titleMode = this.fragment.titleMode;
        // Mode 2 toggles the child text in place; mode 1 navigates with the clicked prayer.
        if (titleMode == 2) {
            // hasLoaded becomes true exactly when the text is about to be shown.
            this.fragment.hasLoaded = this.holder.childText.getVisibility() == View.GONE;
            if (this.fragment.hasLoaded) {
                this.holder.childText.setVisibility(View.VISIBLE);
            } else {
                this.holder.childText.setVisibility(View.GONE);
            }
        } else if (titleMode == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("setTitle", this.prayer.getPrayer_title());
            bundle.putInt("current_position", this.position);
            FirstFragment navFragment = this.fragment;
            // titleMode is switched before navigating, so later taps handled through this fragment
            // toggle text rather than navigate again.
            navFragment.titleMode = 2;
            Intrinsics.checkParameterIsNotNull(navFragment,"$this$findNavController");
            NavController navController = NavHostFragment.findNavController(navFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController,"NavHostFragment.findNavController(this)");
            navController.navigate(R.id.nav_first, bundle, null, null);
            this.owner.notifyDataSetChanged();
        }
        // For example, with 3 items only position 2 matches, and the scroll target given is the
        // list's bottom coordinate.
        if (this.position == this.owner.getItemCount() - 1) {
            this.recyclerView.smoothScrollToPosition(this.recyclerView.getBottom());
        }
    }

    public FirstPrayerClickListener(FirestoreRecyclerAdapter<?, ?> owner, FirstFragment fragment, FirstPrayerViewHolder holder, Prayer prayer, int position, RecyclerView recyclerView) {
        this.owner = owner;
        this.fragment = fragment;
        this.holder = holder;
        this.prayer = prayer;
        this.position = position;
        this.recyclerView = recyclerView;
    }
}
