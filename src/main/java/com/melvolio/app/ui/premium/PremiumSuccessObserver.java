/*
 * Serves two PremiumSuccessFragment observations with one class: the kind fixed at construction
 * decides whether each value goes to onReceiptCleared or to onUserWalletLoaded.
 */
package com.melvolio.app.ui.premium;

import androidx.lifecycle.l0_2;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.UserWalletResponse;

/** Forwards an observed value to the fragment handler chosen by {@code kind}. */
public final class PremiumSuccessObserver implements l0_2 {
    public final int kind;
    public final PremiumSuccessFragment fragment;

    public PremiumSuccessObserver(PremiumSuccessFragment premiumSuccessFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumSuccessFragment;
    }

    @Override // androidx.lifecycle.l0_2
    public final void onChanged(Object value) {
        // Kind 0 casts the value to CoreApiResponseBody, and any other kind, negatives included,
        // casts it to UserWalletResponse, so a value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                PremiumSuccessFragment.onReceiptCleared(this.fragment, (CoreApiResponseBody) value);
                break;
            default:
                PremiumSuccessFragment.onUserWalletLoaded(this.fragment, (UserWalletResponse) value);
                break;
        }
    }
}
