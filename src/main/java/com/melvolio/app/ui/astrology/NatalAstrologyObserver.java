/*
 * Feeds NatalAstrologyFragment's two observed streams, the natal chart response and its error
 * text, through one Observer class chosen by kind.
 */
package com.melvolio.app.ui.astrology;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.coreApi.AstrologyNatalChartResponse;

// Routes an observed value to the NatalAstrologyFragment callback selected by kind.
public final class NatalAstrologyObserver implements Observer {
    public final int kind;
    public final NatalAstrologyFragment fragment;

    public NatalAstrologyObserver(NatalAstrologyFragment natalAstrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = natalAstrologyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 casts to AstrologyNatalChartResponse. Kind 1 and any other kind cast to String
        // for onNatalChartErrorResponse, so a mismatched kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                NatalAstrologyFragment.handleNatalChartResponse(this.fragment, (AstrologyNatalChartResponse) obj);
                return;
            default:
                NatalAstrologyFragment.onNatalChartErrorResponse(this.fragment, (String) obj);
                return;
        }
    }
}
