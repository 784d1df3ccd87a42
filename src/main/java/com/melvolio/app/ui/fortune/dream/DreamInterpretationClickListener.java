package com.melvolio.app.ui.fortune.dream;

import android.view.View;

import common.ClickArgs;

// The constructor's argument order picks which click handler runs.
public final class DreamInterpretationClickListener implements View.OnClickListener {
    /**
     * Type is 0 from the (args, fragment) constructor and 1 from the (fragment, args) one. The
     * switch sends every non-zero value to the secondary handler.
     */
    public final int type;
    public final ClickArgs args;
    public final DreamInterpretationInputFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DreamInterpretationInputFragment.onArgsPrimaryClick(this.args, this.fragment, view);
                return;
            default:
                DreamInterpretationInputFragment.onArgsSecondaryClick(this.args, this.fragment, view);
                return;
        }
    }

    /**
     * This constructor takes the same two arguments as the other, in the opposite order. This
     * order gives the primary handler.
     */
    public DreamInterpretationClickListener(ClickArgs clickArgs, DreamInterpretationInputFragment dreamInterpretationInputFragment) {
        this.type = 0;
        this.args = clickArgs;
        this.fragment = dreamInterpretationInputFragment;
    }

    public DreamInterpretationClickListener(DreamInterpretationInputFragment dreamInterpretationInputFragment, ClickArgs clickArgs) {
        this.type = 1;
        this.fragment = dreamInterpretationInputFragment;
        this.args = clickArgs;
    }
}
