/*
 * Maps a click to one of four paywall actions chosen by routeId, so one listener class serves four
 * buttons.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import android.view.View;

public final class PaywallClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the first three actions; 3 or any other value falls through to the fourth.
     */
    public final int routeId;
    public final PaywallActivity pwa;

    public PaywallClickListener(PaywallActivity pwa, int routeId) {
        this.routeId = routeId;
        this.pwa = pwa;
    }

    @Override
    public void onClick(View v) {
        switch (routeId) {
            case 0:
                PaywallActivity.onFirstActionClick(pwa, v);
                break;

            case 1:
                PaywallActivity.onSecondActionClick(pwa, v);
                break;

            case 2:
                PaywallActivity.onThirdActionClick(pwa, v);
                break;

            case 3:
            default:
                PaywallActivity.onFourthActionClick(pwa, v);
                break;
        }
    }
}
