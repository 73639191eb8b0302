/*
 * Shows a scrolling page with two ShapeableImageViews: createView binds popeLogo1 and popeLogo2
 * into a ScrollImageBinding or throws naming the first missing one, and setupView adds no
 * behaviour.
 */
package com.ralterex.lanpyataryar.ui.pope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.main.binding.ScrollImageBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.base.BaseFragment;

public final class PopeIntroFragment extends BaseFragment {

    public ScrollImageBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is unused.
        View view = getLayoutInflater().inflate(R.layout.fragment_pope_intro, null, false);
        // Bind the required views; a missing one is reported by its resource name
        int missingId = R.id.popeLogo1;
        ShapeableImageView popeLogo1 = view.findViewById(R.id.popeLogo1);
        if (popeLogo1 != null) {
            // Set before the second lookup, so a null popeLogo2 is reported by its own name.
            missingId = R.id.popeLogo2;
            ShapeableImageView popeLogo2 = view.findViewById(R.id.popeLogo2);
            if (popeLogo2 != null) {
                // The layout root must be a ScrollView, or this cast throws ClassCastException.
                binding = new ScrollImageBinding((ScrollView) view, popeLogo1, popeLogo2);
                ScrollView root = binding.scrollView;
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
    }
}
