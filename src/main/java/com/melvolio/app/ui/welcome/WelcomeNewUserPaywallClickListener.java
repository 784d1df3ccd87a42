/*
 * One listener class covers several WelcomeNewUserPaywall views. The action code stored at
 * construction picks which of five static handlers receives the paywall and the clicked view.
 */
package com.melvolio.app.ui.welcome;

import android.view.View;

public final class WelcomeNewUserPaywallClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeNewUserPaywall paywall;

    public WelcomeNewUserPaywallClickListener(WelcomeNewUserPaywall welcomeNewUserPaywall, int action) {
        this.action = action;
        this.paywall = welcomeNewUserPaywall;
    }

    // Dispatches the click to the paywall handler chosen by action.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WelcomeNewUserPaywall.handleFirstClick(this.paywall, view);
                return;
            case 1:
                WelcomeNewUserPaywall.handleSecondClick(this.paywall, view);
                return;
            case 2:
                WelcomeNewUserPaywall.handleThirdClick(this.paywall, view);
                return;
            case 3:
                WelcomeNewUserPaywall.handleFourthClick(this.paywall, view);
                return;
            // Codes 0 to 3 map to the first four handlers. Every other value, such as 4, 9 or -1,
            // falls through to handleFifthClick.
            default:
                WelcomeNewUserPaywall.handleFifthClick(this.paywall, view);
                return;
        }
    }
}
