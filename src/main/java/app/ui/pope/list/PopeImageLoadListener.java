/*
 * Watches the Glide load of the profile photo and stops the supplied progress drawable whether the
 * load succeeds or fails. On failure it also sets the bundled drawable as the photo's background
 * and shows a snackbar asking for an internet connection.
 */
package app.ui.pope.list;

import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.ui.pope.PopeProfileFragment;

public final class PopeImageLoadListener implements RequestListener<Drawable> {
    public final PopeProfileFragment fragment;
    public final CircularProgressDrawable loadingView;

    @Override
    public boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean z) {
        this.loadingView.stop();
        // Returning false lets Glide go on and hand the image to the target in the usual way.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
        // Fall back to the bundled picture and tell the user the network is needed
        this.fragment.binding.popePhoto.setBackgroundResource(R.drawable.pope);
        Snackbar snackbar = Snackbar.make(this.fragment.binding.rootLayout, R.string.need_internet, Snackbar.LENGTH_LONG);
        // Replaces the LENGTH_LONG duration given to make, so the message stays for 3000
        // milliseconds.
        snackbar.setDuration(3000);
        snackbar.show();
        this.loadingView.stop();
        // Returning false leaves Glide to carry out any error handling set on the request after
        // this callback.
        return false;
    }

    public PopeImageLoadListener(PopeProfileFragment popeProfileFragment, CircularProgressDrawable progressDrawable) {
        this.fragment = popeProfileFragment;
        this.loadingView = progressDrawable;
    }
}
