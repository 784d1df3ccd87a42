/*
 * One listener class serves eight paywall buttons. Each instance holds the fragment and a fixed
 * index, and onClick passes the clicked view to the fragment's static handler for that index. The
 * fragment is not called until a click happens.
 */
package com.melvolio.app.ui.custom;

import android.view.View;

// Routes a click to the paywall fragment's handler chosen by index.
public final class CustomPaywallClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Values 0 to 6 each pick their own handler, and any other value
     * falls to handler 7.
     */
    public final int index;
    public final CustomPaywallFragment fragment;

    public CustomPaywallClickListener(CustomPaywallFragment customPaywallFragment, int i) {
        this.index = i;
        this.fragment = customPaywallFragment;
    }

    @Override
    public final void onClick(View view) {
        // The index is read on every click, but since it is final the same handler is always
        // chosen for a given instance.
        switch (this.index) {
            case 0:
                CustomPaywallFragment.onPaywallButtonClick0(this.fragment, view);
                return;
            case 1:
                CustomPaywallFragment.onPaywallButtonClick1(this.fragment, view);
                return;
            case 2:
                CustomPaywallFragment.onPaywallButtonClick2(this.fragment, view);
                return;
            case 3:
                CustomPaywallFragment.onPaywallButtonClick3(this.fragment, view);
                return;
            case 4:
                CustomPaywallFragment.onPaywallButtonClick4(this.fragment, view);
                return;
            case 5:
                CustomPaywallFragment.onPaywallButtonClick5(this.fragment, view);
                return;
            case 6:
                CustomPaywallFragment.onPaywallButtonClick6(this.fragment, view);
                return;
            // Index 7 and every value outside 0 to 6, negatives included, reach
            // onPaywallButtonClick7, so an unexpected index is not rejected here.
            default:
                CustomPaywallFragment.onPaywallButtonClick7(this.fragment, view);
                return;
        }
    }
}
