/*
 * Dispatches clicks on DailyMotivationReadingFragment views by the type fixed at construction: 0
 * goes to onCloseClick, 1 to the chat-bot banner, and any other type to the banner's button.
 */
package com.melvolio.app.ui.motivational;

import android.view.View;

public final class DailyMotivationReadingClickListener implements View.OnClickListener {

    public final int type;

    public final DailyMotivationReadingFragment fragment;

    public DailyMotivationReadingClickListener(DailyMotivationReadingFragment dailyMotivationReadingFragment, int type) {
        this.type = type;
        this.fragment = dailyMotivationReadingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DailyMotivationReadingFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                DailyMotivationReadingFragment.onChatBotBannerClick(this.fragment, view);
                return;
            // The banner and its button have separate handlers, so a banner listener built with
            // any type but 1 runs the button handler instead.
            default:
                DailyMotivationReadingFragment.onChatBotBannerButtonClick(this.fragment, view);
                return;
        }
    }
}
