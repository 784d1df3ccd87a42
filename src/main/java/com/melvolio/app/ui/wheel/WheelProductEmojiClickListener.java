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
     * codeReference is the view captured at creation; each handler receives it along with the view
     * that was clicked.
     */
    public WheelProductEmojiClickListener(WheelProductEmojiFragment descriptor, View codeReference, int index) {
        this.selector = index;
        this.fragment = descriptor;
        this.view = codeReference;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.selector) {
            // 0 to 2 go to the share and WhatsApp handlers; any other value goes to initViews.
            case 0:
                WheelProductEmojiFragment.initShareButton$lambda$6$lambda$5(this.fragment, this.view, clickedView);
                break;
            case 1:
                WheelProductEmojiFragment.initShareButton$lambda$0(this.fragment, this.view, clickedView);
                break;
            case 2:
                WheelProductEmojiFragment.initWhatsappIcon$lambda$3(this.fragment, this.view, clickedView);
                break;
            default:
                WheelProductEmojiFragment.initViews$lambda$8(this.fragment, this.view, clickedView);
                break;
        }
    }
}
