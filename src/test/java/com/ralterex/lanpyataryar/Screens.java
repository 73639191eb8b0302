package com.ralterex.lanpyataryar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;

/** Test helper: starts MainActivity as the app does, with the given Firestore documents, and reads the screen. */
public final class Screens {

    /** Hands the Firestore stand-in these documents ({collection: {id: {field: value}}}) through its data file. */
    public static void useData(String json) throws IOException {
        File file = File.createTempFile("firestore", ".json");
        // The file has to last until the JVM exits, since every later query in the run reads it
        // again.
        file.deleteOnExit();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }
        // A system property stays set for the rest of the JVM, so later tests see this data unless
        // they call useData again.
        System.setProperty("firestore.data", file.getPath());
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the stand-in's deliveries and Glide's callbacks have arrived. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting it carry on with an unsettled
                // screen.
                throw new AssertionError(e);
            }
        }
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /** The fragment of the screen now shown. */
    public static Fragment screen(MainActivity activity) {
        // The nav host's child manager holds the destinations, and its primary navigation fragment
        // is the one now shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks a drawer item the way NavigationView hands it to the app's listener. */
    public static void pick(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The listener's navigation and any queries it starts are delivered through the looper.
        settle();
    }

    /** Whether a list's Firestore adapter still listens to its query. */
    public static boolean listening(RecyclerView.Adapter<?> adapter) {
        // This throws ClassCastException for any adapter that is not a FirestoreRecyclerAdapter.
        FirestoreRecyclerAdapter<?, ?> firestoreAdapter = (FirestoreRecyclerAdapter<?, ?>) adapter;
        return firestoreAdapter.getSnapshots().isListening(firestoreAdapter);
    }

    /** The texts of the visible text views under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE drops its whole subtree, even children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons extend TextView, so their labels are included. Empty texts are kept too.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
