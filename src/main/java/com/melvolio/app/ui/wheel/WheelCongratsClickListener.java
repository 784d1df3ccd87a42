/*
 * Routes clicks to one of two static WheelCongratsFragment handlers, chosen by a selector fixed at
 * construction.
 */
package com.melvolio.app.ui.wheel;

import android.view.View;

public final class WheelCongratsClickListener implements View.OnClickListener {
    public final int selector;
    public final WheelCongratsFragment fragment;

    public WheelCongratsClickListener(WheelCongratsFragment descriptor, int index) {
        this.selector = index;
        this.fragment = descriptor;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the setBackButton handler; every other value, negatives included, falls
        // to the initViews handler.
        switch (this.selector) {
            case 0:
                WheelCongratsFragment.setBackButton$lambda$0(this.fragment, view);
                break;
            default:
                WheelCongratsFragment.initViews$lambda$0(this.fragment, view);
                break;
        }
    }
}
