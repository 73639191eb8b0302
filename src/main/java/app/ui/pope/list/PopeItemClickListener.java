/*
 * Opens the profile screen for one list entry. A tap packs the entry and its adapter position into
 * a bundle, navigates to the profile destination, and then asks the adapter to rebind every row.
 */
package app.ui.pope.list;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.model.PopeProfile;
import com.ralterex.lanpyataryar.ui.pope.PopeListFragment;

public final class PopeItemClickListener implements View.OnClickListener {
    public final FirestoreRecyclerAdapter<?, ?> host;
    public final PopeListFragment fragment;
    public final PopeProfile pope;
    public final int position;

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The entry travels under "model" and its index under "current_position"; that index is
        // the one captured when this listener was made.
        bundle.putParcelable("model", pope);
        bundle.putInt("current_position", position);
        NavHostFragment.findNavController(fragment).navigate(R.id.popeProfileFragment, bundle, null, null);
        host.notifyDataSetChanged();
    }

    public PopeItemClickListener(FirestoreRecyclerAdapter<?, ?> host2, PopeListFragment fragment2, PopeProfile pope2, int i) {
        this.host = host2;
        this.fragment = fragment2;
        this.pope = pope2;
        this.position = i;
    }
}
