package app.ui.pope.list;

import android.os.Bundle;
import android.view.View;

import b.v.r;

import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.model.PopeProfile;
import com.ralterex.lanpyataryar.ui.pope.PopeListFragment;
import com.ralterex.lanpyataryar.ui.pope.PopeListFragment$onResume$1;

public final class PopeItemClickListener implements View.OnClickListener {
    public final PopeListFragment$onResume$1 host;
    public final PopeProfile pope;
    public final int position;

    /**
     * Opens the profile screen for this row's pope.
     */
    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The keys "model" and "current_position" must match what the profile screen reads from
        // its arguments.
        bundle.putParcelable("model", pope);
        bundle.putInt("current_position", position);
        int i = PopeListFragment.DEFAULT_VALUE;
        r.b(host.this$0).navigate(R.id.popeProfileFragment, bundle, null, null);
        // Rebinds every row after navigating, so later clicks use fresh listeners.
        PopeListFragment$onResume$1.callSuperNotifyDataSetChanged(host);
    }

    public PopeItemClickListener(PopeListFragment$onResume$1 host2, PopeProfile pope2, int i) {
        this.host = host2;
        this.pope = pope2;
        this.position = i;
    }
}
