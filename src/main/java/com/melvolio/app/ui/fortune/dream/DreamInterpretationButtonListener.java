package com.melvolio.app.ui.fortune.dream;

import android.view.View;

/**
 * Sends clicks to one of three fragment handlers. Types 0 and 1 choose the first two, and every
 * other value chooses the third.
 */
public final class DreamInterpretationButtonListener implements View.OnClickListener {
    public final int type;
    public final DreamInterpretationInputFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DreamInterpretationInputFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                DreamInterpretationInputFragment.onSecondButtonClick(this.fragment, view);
                return;
            default:
                DreamInterpretationInputFragment.onThirdButtonClick(this.fragment, view);
        }
    }

    public DreamInterpretationButtonListener(DreamInterpretationInputFragment dreamInterpretationInputFragment, int type) {
        this.type = type;
        this.fragment = dreamInterpretationInputFragment;
    }
}
