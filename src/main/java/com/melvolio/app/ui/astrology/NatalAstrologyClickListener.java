package com.melvolio.app.ui.astrology;

import android.view.View;

import com.melvolio.app.util.ExtensionsKt;
import com.melvolio.app.util.enums.Events;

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
        // chart button, and any other kind is the full-screen zoom (logs its event, then opens the
        // chart as a tap on it does).
        switch (this.kind) {
            case 0:
            case 1:
                this.fragment.openChatBot();
                return;
            case 2:
                this.fragment.clickNatalChart();
                return;
            default:
                ExtensionsKt.handleEventClick(Events.AstrologyV2PremiumNatalChartZoom,
                        Events.AstrologyV2NatalChartZoom, this.fragment.getMainViewModel(), "NatalAstrologyFragment");
                this.fragment.clickNatalChart();
                return;
        }
    }
}
