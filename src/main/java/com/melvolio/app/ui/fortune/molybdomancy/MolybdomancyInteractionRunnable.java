/*
 * Runs one of four static MolybdomancyInteractionFragment callbacks, picked by the caseId fixed at
 * construction, so one Runnable type covers the fragment's timeout, timer and seek-and-play steps.
 */
package com.melvolio.app.ui.fortune.molybdomancy;

public final class MolybdomancyInteractionRunnable implements Runnable {
    public final int caseId;
    public final MolybdomancyInteractionFragment fragment;

    public MolybdomancyInteractionRunnable(MolybdomancyInteractionFragment molybdomancyInteractionFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = molybdomancyInteractionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 2 are exact, while caseId 3 and any other value run onVideoShakeTimer, so a
        // mistyped id still runs something rather than failing.
        switch (this.caseId) {
            case 0:
                MolybdomancyInteractionFragment.onInteractionTimeout(this.fragment);
                return;
            case 1:
                MolybdomancyInteractionFragment.onVideoCompleteTimer(this.fragment);
                return;
            case 2:
                MolybdomancyInteractionFragment.onTriggerSeekAndPlay(this.fragment);
                return;
            default:
                MolybdomancyInteractionFragment.onVideoShakeTimer(this.fragment);
                return;
        }
    }
}
