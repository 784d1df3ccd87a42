/*
 * Runs one of four static GenieFragment animation callbacks, chosen by the caseId fixed at
 * construction, so one Runnable type covers each step the fragment hands off.
 */
package com.melvolio.app.ui.fortune.genie;

public final class GenieRunnable implements Runnable {
    public final int caseId;
    public final GenieFragment fragment;

    public GenieRunnable(GenieFragment genieFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = genieFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any caseId other than 0, 1 and 2 runs onGenieAnimationEnd, not only 3.
        switch (this.caseId) {
            case 0:
                GenieFragment.onEyeAnimationDelay(this.fragment);
                return;
            case 1:
                GenieFragment.onCloudAnimationEnd(this.fragment);
                return;
            case 2:
                GenieFragment.onStartAnimationTimeout(this.fragment);
                return;
            default:
                GenieFragment.onGenieAnimationEnd(this.fragment);
                return;
        }
    }
}
