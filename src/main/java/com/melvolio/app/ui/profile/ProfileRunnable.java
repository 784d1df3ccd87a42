/*
 * Runs one of two ProfileFragment tasks as a Runnable, picked by kind: 0 calls captureStats, and
 * any other value calls fadeOutGoldAnimation.
 */
package com.melvolio.app.ui.profile;

/** Runs the fragment task chosen by {@code kind}. */
public final class ProfileRunnable implements Runnable {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileRunnable(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested, so kind 1 and every other number behave alike.
        switch (this.kind) {
            case 0:
                ProfileFragment.captureStats(this.fragment);
                break;
            default:
                ProfileFragment.fadeOutGoldAnimation(this.fragment);
                break;
        }
    }
}
