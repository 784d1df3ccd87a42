/*
 * Feeds MonthlyAstrologyFragment's two observed streams, the monthly response and its error text,
 * through one Observer class chosen by kind.
 */
package com.melvolio.app.ui.astrology;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.coreApi.MonthlyAstrologyResponse;

// Routes an observed value to the MonthlyAstrologyFragment callback selected by kind.
public final class MonthlyAstrologyObserver implements Observer {
    public final int kind;
    public final MonthlyAstrologyFragment fragment;

    public MonthlyAstrologyObserver(MonthlyAstrologyFragment monthlyAstrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = monthlyAstrologyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 casts to MonthlyAstrologyResponse. Kind 1 and any other kind cast to String for
        // handleMonthlyError, so a mismatched kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                MonthlyAstrologyFragment.showMonthlyResponse(this.fragment, (MonthlyAstrologyResponse) obj);
                return;
            default:
                MonthlyAstrologyFragment.handleMonthlyError(this.fragment, (String) obj);
                return;
        }
    }
}
