package com.ralterex.lanpyataryar.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.binding.ImageTextBinding;

import com.ralterex.lanpyataryar.base.BaseFragment;

/**
 * About screen (nav_about): an image, the app's name and a line about it, all set by the layout.
 */
public class AboutFragment extends BaseFragment {

    public ImageTextBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container; attaching here as well would add it twice.
        binding = ImageTextBinding.inflate(inflater, container, false);
        return binding.rootLayout;
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // The layout already holds the image and both texts, so there is nothing to wire.
    }
}
