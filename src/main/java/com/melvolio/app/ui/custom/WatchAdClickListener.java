package com.melvolio.app.ui.custom;

import android.view.View;

// Routes a click to the watch-ad view's handler chosen by index.
public final class WatchAdClickListener implements View.OnClickListener {
    public final int index;
    public final WatchAdViewClick click;

    /**
     * The receiver is kept and handed to the static handler on click.
     */
    public WatchAdClickListener(WatchAdViewClick watchAdViewClick, int i) {
        this.index = i;
        this.click = watchAdViewClick;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 select their handlers; every other value reaches handler 2.
        switch (this.index) {
            case 0:
                WatchAdView.onWatchAdButtonClick0(this.click, view);
                return;
            case 1:
                WatchAdView.onWatchAdButtonClick1(this.click, view);
                return;
            default:
                WatchAdView.onWatchAdButtonClick2(this.click, view);
                return;
        }
    }
}
