/*
 * Sends clicks on DailyMotivationFragment views to one of four static handlers on that fragment,
 * chosen by the type stored at construction. The handler receives the fragment and the clicked
 * view.
 */
package com.melvolio.app.ui.motivational;

import android.view.View;

public final class DailyMotivationClickListener implements View.OnClickListener {

    public final int type;

    public final DailyMotivationFragment fragment;

    public DailyMotivationClickListener(DailyMotivationFragment dailyMotivationFragment, int type) {
        this.type = type;
        this.fragment = dailyMotivationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DailyMotivationFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                DailyMotivationFragment.onLnButtonClick(this.fragment, view);
                return;
            case 2:
                DailyMotivationFragment.onBePremiumClick(this.fragment, view);
                return;
            // Type 3 and every value outside 0 to 2 go to the read-more handler.
            default:
                DailyMotivationFragment.onReadMoreClick(this.fragment, view);
                return;
        }
    }
}
