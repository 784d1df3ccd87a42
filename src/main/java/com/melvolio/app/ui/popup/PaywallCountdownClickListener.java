/*
 * One listener class handles three paywall popup taps. Type picks one of the popup's static
 * handlers, and each call passes the popup, the package info given at construction and the tapped
 * view.
 */
package com.melvolio.app.ui.popup;

import android.view.View;

public final class PaywallCountdownClickListener implements View.OnClickListener {
    public final PaywallCountdownPopup popup;
    public final PackageInfo packageInfo;
    public final int type;

    public PaywallCountdownClickListener(PaywallCountdownPopup paywallCountdownPopup, PackageInfo packageInfo, int type) {
        this.type = type;
        this.popup = paywallCountdownPopup;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaywallCountdownPopup.a(this.popup, this.packageInfo, view);
                return;
            case 1:
                PaywallCountdownPopup.b(this.popup, this.packageInfo, view);
                return;
            // Every type other than 0 and 1, including negative values, goes to c.
            default:
                PaywallCountdownPopup.c(this.popup, this.packageInfo, view);
                return;
        }
    }
}
