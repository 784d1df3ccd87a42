package com.melvolio.app.ui.wheel;

import android.view.View;

/**
 * One listener type for several emoji screen buttons, chosen by selector.
 */
public final class WheelProductEmojiClickListener implements View.OnClickListener {
    public final int selector;
    public final WheelProductEmojiFragment fragment;
    public final View view;

    /**
     * codeReference is the view captured at creation, which the share capture takes.
     */
    public WheelProductEmojiClickListener(WheelProductEmojiFragment descriptor, View codeReference, int index) {
        this.selector = index;
        this.fragment = descriptor;
        this.view = codeReference;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.selector) {
            // Every value runs the share capture, as the screen's share and WhatsApp taps do.
            case 0:
            case 1:
            case 2:
            default:
                this.fragment.getSocialShareScreen(this.view);
                break;
        }
    }
}
