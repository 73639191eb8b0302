/*
 * Base activity that builds each screen from two subclass hooks and logs a screen_view analytics
 * event on every resume. onCreate sets the view from createContentView before calling initialize
 * with the saved state, so initialize can rely on the content already being in place. onResume
 * looks up a readable name for the running class's fully qualified name in a fixed table and sends
 * it to Firebase Analytics as screen_name.
 */
package app.main.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseScreenActivity extends AppCompatActivity {
    public abstract View createContentView();

    public abstract void initialize(Bundle bundle);

    public BaseScreenActivity() {
        // The Firestore instance is only fetched and null-checked; it is not stored anywhere.
        Intrinsics.checkNotNullExpressionValue(FirebaseFirestore.getInstance(), "FirebaseFirestore.getInstance()");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(createContentView());
        initialize(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();

        String name = BaseScreenActivity.this.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "javaClass.name");
        Intrinsics.checkNotNullParameter(name, "key");

        Bundle bundle = new Bundle();
        bundle.putString("com.ralterex.lanpyataryar.ui.first.FirstFragment", "First Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.second.SecondFragment", "Second Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.third.ThirdFragment", "Third Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.fourth.FourthFragment", "Fourth Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.fifth.FifthFragment", "Fifth Part");
        bundle.putString("com.ralterex.lanpyataryar.EmulatorActivity", "Emulator Screen");

        // A class name that is not in the table yields an empty screen name, and the event is
        // still logged with it.
        String screenName = bundle.getString(name, "");
        Intrinsics.checkNotNullExpressionValue(screenName, "getHumanReadableScreenName().getString(key, \"\")");

        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(this, "activity");
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", screenName);
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle2);
    }
}
