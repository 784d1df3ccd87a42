/*
 * Routes clicks to one of three static WheelFragment handlers, chosen by the selector fixed at
 * construction.
 */
package com.melvolio.app.ui.wheel;

import android.view.View;

public final class WheelClickListener implements View.OnClickListener {
    public final int selector;
    public final WheelFragment fragment;

    public WheelClickListener(WheelFragment descriptor, int index) {
        this.selector = index;
        this.fragment = descriptor;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 runs the initViews handler and 1 the openUpgradeDialog handler. Any other
        // value, negatives included, runs the setFortuneGoldData handler.
        switch (this.selector) {
            case 0:
                WheelFragment.initViews$lambda$4(this.fragment, view);
                break;
            case 1:
                WheelFragment.openUpgradeDialog$lambda$7$lambda$6$lambda$5(this.fragment, view);
                break;
            default:
                WheelFragment.setFortuneGoldData$lambda$3(this.fragment, view);
                break;
        }
    }
}
