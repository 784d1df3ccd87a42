/*
 * Feeds paywall data and error messages into HarmonyPaywallFragment. Code 0 treats each value as a
 * SubscriptionPaywallResponse, and any other code treats it as a String error, so the observed
 * source must emit the matching type or the cast throws.
 */
package com.melvolio.app.ui.horoscope.harmony;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.coreApi.SubscriptionPaywallResponse;

public final class HarmonyPaywallObserver implements Observer {
    public final int action;
    public final HarmonyPaywallFragment fragment;

    public HarmonyPaywallObserver(HarmonyPaywallFragment harmonyPaywallFragment, int i) {
        this.action = i;
        this.fragment = harmonyPaywallFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                HarmonyPaywallFragment.onSubscriptionPaywallLoaded(this.fragment, (SubscriptionPaywallResponse) obj);
                return;
            default:
                HarmonyPaywallFragment.onPaywallError(this.fragment, (String) obj);
                return;
        }
    }
}
