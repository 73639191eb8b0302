/*
 * Handles a tap on a prayer row on a screen whose mode is held in the fragment's titleMode. In
 * mode 1 the tap opens the same destination again in mode 2, passing the chosen title and the
 * row's position. In mode 2 it shows or hides the row's child text and stores the result in the
 * fragment's shared isLoaded flag. In every mode the tap ends with a scroll when the row is the
 * adapter's last item.
 */
package app.ui.second.list;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.model.Prayer;
import com.ralterex.lanpyataryar.ui.second.SecondFragment;

public final class PrayerItemClickListener implements View.OnClickListener {
    public final FirestoreRecyclerAdapter<?, ?> host;
    public final SecondFragment fragment;
    public final PrayerItemHolder holder;
    public final Prayer prayer;
    public final int position;
    public final RecyclerView list;

    @Override
    public final void onClick(View view) {
        SecondFragment secondFragment = this.fragment;
        // Outside mode 2 this flip is the final value, since only the mode 2 branch overwrites it.
        secondFragment.isLoaded = !secondFragment.isLoaded;
        int i = secondFragment.titleMode;
        if (i == 2) {
            // The flag becomes true when the text was hidden and is about to be shown.
            secondFragment.isLoaded = holder.childText.getVisibility() == View.GONE;
            if (fragment.isLoaded) {
                holder.childText.setVisibility(View.VISIBLE);
            } else {
                holder.childText.setVisibility(View.GONE);
            }
        } else if (i == 1) {
            // Open the chosen title in the detail mode of the same destination
            Bundle bundle = new Bundle();
            bundle.putString("setTitle", prayer.getPrayer_title());
            bundle.putInt("current_position", position);
            SecondFragment secondFragment2 = this.fragment;
            // Switched before navigating, so the mode already reads 2 when navigation runs.
            secondFragment2.titleMode = 2;
            NavController navController = NavHostFragment.findNavController(secondFragment2);
            navController.navigate(R.id.nav_second, bundle, null, null);
            // Asks the adapter to rebind every row after the mode change.
            this.host.notifyDataSetChanged();
        }
        // With 8 items only position 7 scrolls; in mode 1 this check still runs after navigation.
        if (position == this.host.getItemCount() - 1) {
            this.list.smoothScrollToPosition(this.list.getBottom());
        }
    }

    public PrayerItemClickListener(FirestoreRecyclerAdapter<?, ?> host2, SecondFragment fragment2, PrayerItemHolder holder2, Prayer prayer2, int i, RecyclerView recyclerView) {
        this.host = host2;
        this.fragment = fragment2;
        this.holder = holder2;
        this.prayer = prayer2;
        this.position = i;
        this.list = recyclerView;
    }
}
