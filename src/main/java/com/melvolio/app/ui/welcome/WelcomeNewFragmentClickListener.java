/*
 * One listener class serves several WelcomeNewFragment views. The action code fixed at
 * construction picks which static handler receives the fragment and the clicked view.
 */
package com.melvolio.app.ui.welcome;

import android.view.View;

public final class WelcomeNewFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeNewFragment fragment;

    public WelcomeNewFragmentClickListener(WelcomeNewFragment welcomeNewFragment, int action) {
        this.action = action;
        this.fragment = welcomeNewFragment;
    }

    // Dispatches the click to the fragment handler chosen by action.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WelcomeNewFragment.handleFirstClick(this.fragment, view);
                return;
            case 1:
                WelcomeNewFragment.handleSecondClick(this.fragment, view);
                return;
            // Any code other than 0 or 1 lands here. For example, action 2, or a stray 5 or -1,
            // runs handleThirdClick.
            default:
                WelcomeNewFragment.handleThirdClick(this.fragment, view);
                return;
        }
    }
}
