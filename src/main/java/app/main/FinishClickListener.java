/*
 * Click listener that ends the emulator activity it was built with: any click on the view it is
 * attached to calls finish on that activity.
 */
package app.main;

import android.view.View;

import com.ralterex.lanpyataryar.EmulatorActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final EmulatorActivity activity;

    public FinishClickListener(EmulatorActivity emulatorActivity) {
        this.activity = emulatorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
