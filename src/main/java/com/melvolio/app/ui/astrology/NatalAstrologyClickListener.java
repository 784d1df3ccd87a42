package com.melvolio.app.ui.astrology;

import android.view.View;

// Routes a click to the NatalAstrologyFragment handler selected by kind.
public final class NatalAstrologyClickListener implements View.OnClickListener {
    public final int kind;
    public final NatalAstrologyFragment fragment;

    public NatalAstrologyClickListener(NatalAstrologyFragment natalAstrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = natalAstrologyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the chat-bot banner's button and 1 the banner itself. Kind 2 is the natal
        // chart button, and any other kind goes to the full-screen zoom handler.
        switch (this.kind) {
            case 0:
                NatalAstrologyFragment.onChatBotBannerButtonClick(this.fragment, view);
                return;
            case 1:
                NatalAstrologyFragment.onChatBotBannerClick(this.fragment, view);
                return;
            case 2:
                NatalAstrologyFragment.onNatalChartButtonClick(this.fragment, view);
                return;
            default:
                NatalAstrologyFragment.onFullScreenZoomClick(this.fragment, view);
                return;
        }
    }
}
