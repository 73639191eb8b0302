/*
 * Builds the home screen and, when it is set up, chooses between an offline notice and a server
 * fetch. createView binds the background image and button into an ImageButtonBinding, or throws
 * naming the first missing view. setupView wires the button to a DrawerToggleClickListener and
 * checks connectivity. Offline, it may show a Snackbar whose show count persists in
 * SharedPreferences; online, it requests six Firestore collections from the server. Both paths end
 * by popping the navigation back stack to the nav_host_fragment destination.
 */
package com.ralterex.lanpyataryar.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.FirebaseSetup;
import app.home.drawer.DrawerToggleClickListener;
import app.main.binding.ImageButtonBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.base.BaseFragment;

public final class HomeFragment extends BaseFragment {

    public ImageButtonBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the root's XML layout parameters
        // are generated for that container.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Bind the required views; a missing one is reported by its resource name
        int missingId = R.id.backgroundHome;
        AppCompatImageView backgroundHome = view.findViewById(R.id.backgroundHome);
        if (backgroundHome != null) {
            // missingId moves to btnHome before that lookup, so a null btnHome is reported by its
            // own name rather than backgroundHome's.
            missingId = R.id.btnHome;
            MaterialButton btnHome = view.findViewById(R.id.btnHome);
            if (btnHome != null) {
                binding = new ImageButtonBinding((ConstraintLayout) view, backgroundHome, btnHome);
                ConstraintLayout root = binding.rootLayout;
                return root;
            }
        }
        // getResourceName returns the qualified package:type/entry form of missingId for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // binding is assigned in createView, so this must run after it or it throws
        // NullPointerException.
        binding.button.setOnClickListener(new DrawerToggleClickListener(this));
        Context context = requireContext();
        boolean connected;
        // Connected means an active Wi-Fi (1), cellular (0) or Ethernet (3) transport
        try {
            // "connectivity" is the Context.CONNECTIVITY_SERVICE key; if the returned service is
            // not a ConnectivityManager, the device counts as offline.
            Object systemService = context.getSystemService("connectivity");
            if (systemService instanceof ConnectivityManager) {
                // getActiveNetwork and getNetworkCapabilities need API 23; older devices fall back
                // to the active NetworkInfo's isConnected flag.
                if (Build.VERSION.SDK_INT >= 23) {
                    Network activeNetwork = ((ConnectivityManager) systemService).getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = ((ConnectivityManager) systemService).getNetworkCapabilities(activeNetwork);
                        // A null capabilities object, or one with none of these three transports,
                        // counts as disconnected.
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
                            connected = true;
                        } else {
                            connected = false;
                        }
                    } else {
                        connected = false;
                    }
                } else {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected();
                    } else {
                        connected = false;
                    }
                }
            } else {
                connected = false;
            }
        } catch (Exception e) {
            // Any exception while querying connectivity is printed and treated as offline, so the
            // offline branch runs.
            e.printStackTrace();
            connected = false;
        }
        if (!connected) {
            // While offline, show the notice at most five times
            Activity requireActivity = requireActivity();
            // Mode 0 is MODE_PRIVATE; the count persists across restarts, so the five-notice limit
            // spans all offline setups of this screen, not one session.
            SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("firstTime", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int count = sharedPreferences.getInt("count", 0);
            // Example: a stored count of 4 becomes 5 and the notice shows; with 5 stored, nothing
            // is written or shown.
            if (count < 5) {
                count++;
                editor.putInt("count", count);
                editor.apply();
                ConstraintLayout root = binding.rootLayout;
                // Duration 0 is LENGTH_SHORT, replaced on the next line by an explicit 5000 ms.
                Snackbar snackbar = Snackbar.make(root, R.string.lbl_need_internet, 0);
                snackbar.setDuration(5000);
                snackbar.show();
            }
        } else {
            // Online: fetch the collections from the server
            FirebaseSetup firebaseSetup1 = FirebaseSetup.INSTANCE;
            FirebaseFirestore firebaseFirestore = firebaseSetup1.firestore;
            // Source.SERVER makes each get query the backend instead of the local cache, failing
            // rather than falling back when the server is unreachable.
            Source source = Source.SERVER;
            firebaseFirestore.collection("lpt_a").get(source);
            firebaseFirestore.collection("lpt_b").get(source);
            firebaseFirestore.collection("lpt_c").get(source);
            firebaseFirestore.collection("lpt_d").get(source);
            firebaseFirestore.collection("lpt_e").get(source);
            firebaseFirestore.collection("lpt_title").get(source);
            firebaseSetup1.firestore = firebaseFirestore;
        }
        // Runs after either branch: pops the back stack down to the nav_host_fragment destination
        // and keeps it, since inclusive is false.
        NavController findNavController = NavHostFragment.findNavController(this);
        findNavController.popBackStack(R.id.nav_host_fragment, false);
    }
}
