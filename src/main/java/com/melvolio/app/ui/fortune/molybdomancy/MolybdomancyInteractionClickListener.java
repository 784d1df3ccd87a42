/*
 * Sends clicks to MolybdomancyInteractionFragment: caseId 0 goes to onSoundToggleClick and every
 * other caseId goes to onBackClick, each getting the fragment and the clicked view.
 */
package com.melvolio.app.ui.fortune.molybdomancy;

import android.view.View;

public final class MolybdomancyInteractionClickListener implements View.OnClickListener {
    public final int caseId;
    public final MolybdomancyInteractionFragment fragment;

    public MolybdomancyInteractionClickListener(MolybdomancyInteractionFragment molybdomancyInteractionFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = molybdomancyInteractionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Default catches all non-zero ids, so a wrong caseId such as 2 acts as back rather than
        // failing.
        switch (this.caseId) {
            case 0:
                MolybdomancyInteractionFragment.onSoundToggleClick(this.fragment, view);
                return;
            default:
                MolybdomancyInteractionFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
