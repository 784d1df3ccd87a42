/*
 * Maps a click to one of four success-screen actions by routeId, so a single class handles the
 * premium and standard close and finish buttons.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import android.view.View;

public final class SocialPayWallSuccessClickListener implements View.OnClickListener {
    /**
     * 0 is premium close, 1 is premium finish, 2 is standard close; 3 or any other value is
     * standard finish.
     */
    public final int routeId;
    public final SocialPayWallSuccessActivity bpv;

    public SocialPayWallSuccessClickListener(SocialPayWallSuccessActivity bpv, int routeId) {
        this.routeId = routeId;
        this.bpv = bpv;
    }

    @Override
    public void onClick(View v) {
        switch (routeId) {
            case 0:
                SocialPayWallSuccessActivity.onPremiumCloseClicked(bpv, v);
                break;

            case 1:
                SocialPayWallSuccessActivity.onPremiumFinishClicked(bpv, v);
                break;

            case 2:
                SocialPayWallSuccessActivity.onStandardCloseClicked(bpv, v);
                break;

            case 3:
            default:
                SocialPayWallSuccessActivity.onStandardFinishClicked(bpv, v);
                break;
        }
    }
}
