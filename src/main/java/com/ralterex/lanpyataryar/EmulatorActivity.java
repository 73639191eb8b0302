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

    public ButtonTextBinding _b;

    @Override
    public View createContentView() {
        _b = ButtonTextBinding.inflate(getLayoutInflater());
        return _b.rootLayout;
    }

    @Override
    public void initialize(Bundle bundle) {
        _b.button.setOnClickListener(new FinishClickListener(this));
    }
}
