/*
 * Forwards clicks to one of eight static handlers on PaywallAstrologyFragment. Each handler
 * receives the fragment captured at construction and the clicked view.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;

public final class PaywallClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick a handler; any other value falls through to the default branch and calls
     * n.
     */
    public final int kind;
    /**
     * Passed to every handler. The listener holds a strong reference, so the fragment stays
     * reachable while any view keeps this listener.
     */
    public final PaywallAstrologyFragment fragment;

    public PaywallClickListener(PaywallAstrologyFragment paywallAstrologyFragment, int i10) {
        this.kind = i10;
        this.fragment = paywallAstrologyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaywallAstrologyFragment.p(this.fragment, view);
                return;
            case 1:
                PaywallAstrologyFragment.m(this.fragment, view);
                return;
            case 2:
                PaywallAstrologyFragment.g(this.fragment, view);
                return;
            case 3:
                PaywallAstrologyFragment.i(this.fragment, view);
                return;
            case 4:
                PaywallAstrologyFragment.h(this.fragment, view);
                return;
            case 5:
                PaywallAstrologyFragment.l(this.fragment, view);
                return;
            case 6:
                PaywallAstrologyFragment.o(this.fragment, view);
                return;
            default:
                PaywallAstrologyFragment.n(this.fragment, view);
                return;
        }
    }
}
