/*
 * Base for screen fragments that splits view work into two abstract steps and reports each screen
 * to analytics when it resumes. Android calls onCreateView, which hands off to createView, then
 * onViewCreated, which passes the finished view to setupView. onResume comes later and looks up a
 * readable label for the running subclass. Each instance also takes a Firestore handle from
 * FirebaseSetup when it is constructed.
 */
package com.ralterex.lanpyataryar.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.analytics.FirebaseSetup;
import app.analytics.ScreenTracker;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

   /**
    * Read from FirebaseSetup.INSTANCE by the instance initializer, so it is set before any
    * lifecycle callback and subclasses can use it from createView on.
    */
   public final FirebaseFirestore firestore;


    {
        firestore = FirebaseSetup.INSTANCE.firestore;

    }

    /**
     * Rebuilds the class-name-to-label table on every call and looks up the runtime class name, so
     * a subclass named com.ralterex.lanpyataryar.ui.first.FirstFragment gets First Part.
     */
    public final String getScreenName() {
        String javaClass = getClass().getName();
        Intrinsics.checkNotNullExpressionValue(javaClass,"this.javaClass.name");
        Intrinsics.checkNotNullParameter(javaClass,"key");
        Bundle bundle = new Bundle();
        bundle.putString("com.ralterex.lanpyataryar.ui.first.FirstFragment","First Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.second.SecondFragment","Second Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.third.ThirdFragment","Third Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.fourth.FourthFragment","Fourth Part");
        bundle.putString("com.ralterex.lanpyataryar.ui.fifth.FifthFragment","Fifth Part");
        bundle.putString("com.ralterex.lanpyataryar.EmulatorActivity","Emulator Screen");
        // A class missing from the table yields the empty string, never null.
        String string = bundle.getString(javaClass, "");
        Intrinsics.checkNotNullExpressionValue((Object) string,
                "getHumanReadableScreenName().getString(key, \"\")");
        return string;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The one place a screen is reported: each time it is shown, once its view is wired.
        String screenName = getScreenName();
        // An empty label means the class is not in the table, so nothing is tracked for it.
        if (!TextUtils.isEmpty(screenName)) {
            ScreenTracker.INSTANCE.trackScreen(screenName, this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
        return createView(inflater, container, savedInstanceState);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupView(view, savedInstanceState);
    }


    /**
     * Must return a non-null root view; the fragment shows whatever is returned here.
     */
    @NonNull
    public abstract View createView(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState
    );


    /**
     * Called from onViewCreated with the view createView returned, so views can be bound here
     * before onResume runs.
     */
    public abstract void setupView(@NonNull View view, @Nullable Bundle savedInstanceState);


}
