/*
 * Click listener that dispatches four BiorhytmFragment buttons to static handlers on the fragment.
 * The handler is picked by the selector given at construction.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

import android.view.View;

public final class BiorhytmClickListener implements View.OnClickListener {
    public final int selector;
    public final BiorhytmFragment fragment;

    public BiorhytmClickListener(BiorhytmFragment biorhytmFragment, int selector) {
        this.selector = selector;
        this.fragment = biorhytmFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        BiorhytmFragment biorhytmFragment = this.fragment;
        // 0 is the chat-bot banner, 1 the chat-bot button and 2 close; 3 and any other value run
        // the info handler.
        switch (selector) {
            case 0:
                BiorhytmFragment.onChatBotBannerClick(biorhytmFragment, view);
                return;
            case 1:
                BiorhytmFragment.onChatBotButtonClick(biorhytmFragment, view);
                return;
            case 2:
                BiorhytmFragment.onCloseButtonClick(biorhytmFragment, view);
                return;
            default:
                BiorhytmFragment.onInfoButtonClick(biorhytmFragment, view);
                return;
        }
    }
}
