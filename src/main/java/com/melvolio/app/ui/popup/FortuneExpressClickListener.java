package com.melvolio.app.ui.popup;

import android.view.View;

/**
 * Two popup buttons share this class, and type selects which one.
 */
public final class FortuneExpressClickListener implements View.OnClickListener {
    public final FortuneExpressPopup popup;
    public final int type;

    public FortuneExpressClickListener(FortuneExpressPopup fortuneExpressPopup, int type) {
        this.type = type;
        this.popup = fortuneExpressPopup;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is the back button, and every other value, not only 1, the watch-ad button.
        switch (this.type) {
            case 0:
                this.popup.onBackClicked(view);
                return;
            default:
                this.popup.onWatchAdClicked(view);
                return;
        }
    }
}
