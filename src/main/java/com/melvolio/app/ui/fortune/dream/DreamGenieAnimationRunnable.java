/*
 * Maps an int code to one of the fragment's four static step handlers, so a single Runnable class
 * can be posted for every step; for example, type 2 calls onThirdAnimationStep with the stored
 * fragment.
 */
package com.melvolio.app.ui.fortune.dream;

// Runs one of the fragment's animation steps, chosen by type.
public final class DreamGenieAnimationRunnable implements Runnable {
    public final int type;
    public final DreamGenieAnimationFragment fragment;

    public DreamGenieAnimationRunnable(DreamGenieAnimationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DreamGenieAnimationFragment.onFirstAnimationStep(this.fragment);
                return;
            case 1:
                DreamGenieAnimationFragment.onSecondAnimationStep(this.fragment);
                return;
            case 2:
                DreamGenieAnimationFragment.onThirdAnimationStep(this.fragment);
                return;
            // Any type other than 0, 1 or 2, including negatives and large values, runs the last
            // step instead of failing.
            default:
                DreamGenieAnimationFragment.onLastAnimationStep(this.fragment);
        }
    }
}
