/*
 * Captures a flag, a number and the fragment at creation, and passes them to WheelFragment's
 * showSpinState handler on each click.
 */
package com.melvolio.app.ui.wheel;

import android.view.View;

public final class WheelFortuneClickListener implements View.OnClickListener {
    public final boolean flag;
    public final double value;
    public final WheelFragment fragment;

    public WheelFortuneClickListener(boolean flag, double value, WheelFragment fragment) {
        this.flag = flag;
        this.value = value;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fourth argument passed here is always 0.
        WheelFragment.showSpinState$lambda$13$lambda$12(this.flag, this.value, this.fragment, 0, view);
    }
}
