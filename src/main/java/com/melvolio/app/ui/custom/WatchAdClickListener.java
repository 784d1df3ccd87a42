package com.melvolio.app.ui.custom;

import android.view.View;

// Routes a click to the watch-ad view's handler chosen by index.
public final class WatchAdClickListener implements View.OnClickListener {
    public final int index;
    public final WatchAdViewClick click;

    /**
     * The receiver is kept and called on click.
     */
    public WatchAdClickListener(WatchAdViewClick watchAdViewClick, int i) {
        this.index = i;
        this.click = watchAdViewClick;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 are the two watch-ad buttons; every other value is the premium button.
        switch (this.index) {
            case 0:
            case 1:
                this.click.watchAdd();
                return;
            default:
                this.click.premiumButtonClick();
                return;
        }
    }
}
