package com.ralterex.lanpyataryar;

import android.os.Bundle;
import android.view.View;

import app.main.FinishClickListener;
import app.main.base.BaseScreenActivity;
import app.main.binding.ButtonTextBinding;

/**
 * Emulator screen: shows a short notice and a button that closes it. Started by an explicit
 * intent only.
 */
public final class EmulatorActivity extends BaseScreenActivity {

    public ButtonTextBinding binding;

    @Override
    public View createContentView() {
        // binding stays null until this runs, and initialize dereferences it, so this must come
        // first.
        binding = ButtonTextBinding.inflate(getLayoutInflater());
        return binding.rootLayout;
    }

    @Override
    public void initialize(Bundle bundle) {
        binding.button.setOnClickListener(new FinishClickListener(this));
    }
}
