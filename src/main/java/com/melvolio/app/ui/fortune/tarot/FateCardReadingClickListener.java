/*
 * Routes clicks on two font-size controls to static handlers on FateCardReadingFragment, picked by
 * the kind fixed at construction. The TextView and text array captured here are passed unchanged
 * on every click.
 */
package com.melvolio.app.ui.fortune.tarot;

import android.view.View;
import android.widget.TextView;

public final class FateCardReadingClickListener implements View.OnClickListener {
    /**
     * 0 selects the increase handler; any other value, not only 1, selects the decrease handler
     * with 16 as its numeric argument.
     */
    public final int kind;

    public final FateCardReadingFragment fragment;

    public final TextView view;

    public final String[] texts;

    public FateCardReadingClickListener(FateCardReadingFragment fateCardReadingFragment, TextView textView, String[] strArr, int kind) {
        this.kind = kind;
        this.fragment = fateCardReadingFragment;
        this.view = textView;
        this.texts = strArr;
    }

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int maxFontSize = 30;
                FateCardReadingFragment.onFontIncreaseClick(this.fragment, maxFontSize, this.view, this.texts, 16, view);
                break;
            default:
                int minFontSize = 16;
                FateCardReadingFragment.onFontDecreaseClick(this.fragment, minFontSize, this.view, this.texts, view);
                break;
        }
    }
}
