package com.melvolio.app.ui.fortune.dream;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvolio.app.util.enums.UserPrefAnswer;

// The constructor's argument order picks which click handler runs.
public final class DreamInterpretationClickListener implements View.OnClickListener {
    /**
     * Type is 0 from the (args, fragment) constructor and 1 from the (fragment, args) one: the
     * consent dialog's close and approve. The switch sends every non-zero value to approve.
     */
    public final int type;
    public final MaterialDialog args;
    public final DreamInterpretationInputFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.args.dismiss();
                FragmentKt.findNavController(this.fragment).popBackStack();
                return;
            default:
                this.fragment.setPreferences(String.valueOf(UserPrefAnswer.YES.getValue()));
                this.args.dismiss();
                return;
        }
    }

    /**
     * This constructor takes the same two arguments as the other, in the opposite order. This
     * order gives close.
     */
    public DreamInterpretationClickListener(MaterialDialog clickArgs, DreamInterpretationInputFragment dreamInterpretationInputFragment) {
        this.type = 0;
        this.args = clickArgs;
        this.fragment = dreamInterpretationInputFragment;
    }

    public DreamInterpretationClickListener(DreamInterpretationInputFragment dreamInterpretationInputFragment, MaterialDialog clickArgs) {
        this.type = 1;
        this.fragment = dreamInterpretationInputFragment;
        this.args = clickArgs;
    }
}
