/*
 * Routes taps from birth-chart views to static handlers on BirthChartFragment, with the handler
 * picked by an integer code fixed at construction, so one listener class serves six different
 * buttons.
 */
package com.melvolio.app.ui.horoscope.birthchart;

import android.view.View;

public final class BirthChartClickRouter implements View.OnClickListener {
    public final int action;
    public final BirthChartFragment fragment;

    public BirthChartClickRouter(BirthChartFragment birthChartFragment, int i) {
        this.action = i;
        this.fragment = birthChartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 4 reach the Instagram, Twitter, three-points, Facebook and close handlers.
        // Any other value, negatives included, reaches the share-button handler, so an unexpected
        // code never throws here.
        switch (this.action) {
            case 0:
                BirthChartFragment.onInstagramShareClick(this.fragment, view);
                return;
            case 1:
                BirthChartFragment.onTwitterShareClick(this.fragment, view);
                return;
            case 2:
                BirthChartFragment.onThreePointsClick(this.fragment, view);
                return;
            case 3:
                BirthChartFragment.onFacebookShareClick(this.fragment, view);
                return;
            case 4:
                BirthChartFragment.onCloseClick(this.fragment, view);
                return;
            default:
                BirthChartFragment.onShareButtonClick(this.fragment, view);
                return;
        }
    }
}
