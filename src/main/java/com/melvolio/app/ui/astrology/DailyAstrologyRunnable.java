/*
 * Packs the start and end steps of DailyAstrologyFragment's gold animation into one Runnable type
 * selected by kind.
 */
package com.melvolio.app.ui.astrology;

// Runs the DailyAstrologyFragment action selected by kind.
public final class DailyAstrologyRunnable implements Runnable {
    public final int kind;
    public final DailyAstrologyFragment fragment;

    public DailyAstrologyRunnable(DailyAstrologyFragment dailyAstrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = dailyAstrologyFragment;
    }

    @Override
    public final void run() {
        // Kind 0 runs onGoldAnimationStart. Kind 1 and every other kind run onGoldAnimationEnd,
        // both with the stored fragment.
        switch (this.kind) {
            case 0:
                DailyAstrologyFragment.onGoldAnimationStart(this.fragment);
                return;
            default:
                DailyAstrologyFragment.onGoldAnimationEnd(this.fragment);
                return;
        }
    }
}
