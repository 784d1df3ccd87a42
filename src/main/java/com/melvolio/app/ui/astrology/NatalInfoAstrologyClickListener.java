/*
 * Lets one listener class serve three NatalInfoAstrologyFragment controls, calling instance
 * methods on the stored fragment rather than static handlers.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;

// Routes a click to the NatalInfoAstrologyFragment handler selected by kind.
public final class NatalInfoAstrologyClickListener implements View.OnClickListener {
    public final int kind;
    public final NatalInfoAstrologyFragment fragment;

    public NatalInfoAstrologyClickListener(NatalInfoAstrologyFragment natalInfoAstrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = natalInfoAstrologyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 takes a screenshot, and kind 1 leaves the screen by popping the parent manager's
        // back stack. Kind 2 and any other kind open the natal chart.
        switch (this.kind) {
            case 0:
                this.fragment.takeScreenShot();
                return;
            case 1:
                this.fragment.getParentFragmentManager().popBackStack();
                return;
            default:
                this.fragment.clickNatalChart();
                return;
        }
    }
}
