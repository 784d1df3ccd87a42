/*
 * Dispatches clicks on the harmony paywall screen to static handlers in HarmonyPaywallFragment,
 * one listener per button, told apart by an integer code set at construction.
 */
package com.melvolio.app.ui.horoscope.harmony;

import android.view.View;

public final class HarmonyPaywallClickRouter implements View.OnClickListener {
    public final int action;
    public final HarmonyPaywallFragment fragment;

    public HarmonyPaywallClickRouter(HarmonyPaywallFragment harmonyPaywallFragment, int i) {
        this.action = i;
        this.fragment = harmonyPaywallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 reaches close, 1 subscribe, 2 restore, 3 terms, 4 privacy and 5 plan selection. Any
        // other code, for example 6 or -1, runs the back handler.
        switch (this.action) {
            case 0:
                HarmonyPaywallFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                HarmonyPaywallFragment.onSubscribeClick(this.fragment, view);
                return;
            case 2:
                HarmonyPaywallFragment.onRestoreClick(this.fragment, view);
                return;
            case 3:
                HarmonyPaywallFragment.onTermsClick(this.fragment, view);
                return;
            case 4:
                HarmonyPaywallFragment.onPrivacyClick(this.fragment, view);
                return;
            case 5:
                HarmonyPaywallFragment.onPlanSelected(this.fragment, view);
                return;
            default:
                HarmonyPaywallFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
