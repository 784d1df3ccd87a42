/*
 * Wraps two deferred AstrologyFragment actions as one Runnable type, each run with the fragment
 * stored at construction.
 */
package com.melvolio.app.ui.astrology;

// Runs the AstrologyFragment action selected by kind.
public final class AstrologyRunnable implements Runnable {
    public final int kind;
    public final AstrologyFragment fragment;

    public AstrologyRunnable(AstrologyFragment astrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = astrologyFragment;
    }

    @Override
    public final void run() {
        // Kind 0 runs invokeAdLoadingLambda. Kind 1 and every other kind run fadeOutLottie from
        // the showAstrologyAnimation helper class.
        switch (this.kind) {
            case 0:
                AstrologyFragment.invokeAdLoadingLambda(this.fragment);
                return;
            default:
                AstrologyFragment$showAstrologyAnimation$1.fadeOutLottie(this.fragment);
                return;
        }
    }
}
