package com.melvolio.app.ui.fortune.dream;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

/**
 * Sends clicks to one of the fragment's three taps: type 0 the pencil (back to step one), 1 the
 * back button, and every other value continue (sends the dream).
 */
public final class DreamInterpretationButtonListener implements View.OnClickListener {
    public final int type;
    public final DreamInterpretationInputFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.setViewStepOne();
                return;
            case 1:
                FragmentKt.findNavController(this.fragment).popBackStack();
                return;
            default:
                this.fragment.sendFortune();
        }
    }

    public DreamInterpretationButtonListener(DreamInterpretationInputFragment dreamInterpretationInputFragment, int type) {
        this.type = type;
        this.fragment = dreamInterpretationInputFragment;
    }
}
