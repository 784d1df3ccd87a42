/*
 * Sends a click to one of two fragment handlers chosen by mode: 0 calls the back handler, and
 * every other value calls the get-reading handler.
 */
package com.melvolio.app.ui.fortune.palmreading;

import android.view.View;

public final class PalmReadingClickListener implements View.OnClickListener {
    public final int mode;
    public final PalmReadingFragment fragment;

    public PalmReadingClickListener(int mode, PalmReadingFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.onBackClick(view);
                break;
            default:
                this.fragment.onGetReadingClick(view);
                break;
        }
    }
}
