/*
 * Dispatches a view click to the fragment's font button or back button handler, so one class
 * serves both buttons.
 */
package com.melvolio.app.ui.fortune.tarot;

import android.view.View;

public final class FateCardReadingTapListener implements View.OnClickListener {
    public final int kind;

    public final FateCardReadingFragment fragment;

    public FateCardReadingTapListener(FateCardReadingFragment fateCardReadingFragment, int kind) {
        this.kind = kind;
        this.fragment = fateCardReadingFragment;
    }

    /**
     * kind 0 goes to the font button; every other value, including negatives, goes to the back
     * handler.
     */
    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FateCardReadingFragment.onFontButtonClick(this.fragment, view);
                break;
            default:
                FateCardReadingFragment.onBackButtonClick(this.fragment, view);
                break;
        }
    }
}
