/*
 * Inflates the fragment_bible layout, wraps its root FrameLayout in a FrameBinding kept in the
 * public binding field, and returns that FrameLayout as the view; setupView does nothing.
 */
package com.ralterex.lanpyataryar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.main.binding.FrameBinding;

import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.base.BaseFragment;

import java.util.Objects;

public final class BibleFragment extends BaseFragment {
    public FrameBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is unused and the root gets no layout
        // parameters from a container.
        View view = getLayoutInflater().inflate(R.layout.fragment_bible, null, false);
        Objects.requireNonNull(view, "rootView");
        binding = new FrameBinding((FrameLayout) view);
        FrameLayout frameLayout = binding.frameLayout;
        return frameLayout;
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
    }
}
