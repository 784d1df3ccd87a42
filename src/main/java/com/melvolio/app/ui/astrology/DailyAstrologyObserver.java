/*
 * Dispatches five kinds of observed data to DailyAstrologyFragment: the astrology payload, its
 * error text, the landing payload, user availability and user preferences. Each value is cast to
 * the type its kind expects.
 */
package com.melvolio.app.ui.astrology;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.UserAvailabilityResponse;
import com.melvolio.app.model.coreApi.CoreLandingResponse;
import com.melvolio.app.model.coreApi.DailyAstrologyResponse;
import com.melvolio.app.model.coreApi.UserPreferencesResponse;

// Routes an observed value to the DailyAstrologyFragment callback selected by kind.
public final class DailyAstrologyObserver implements Observer {
    public final int kind;
    public final DailyAstrologyFragment fragment;

    public DailyAstrologyObserver(DailyAstrologyFragment dailyAstrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = dailyAstrologyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 1 carries a plain String rather than a response model. The user-preferences case
        // sits in default, so kind 4 and every unlisted kind go to the openGoldSpendingDialog
        // helper. A non-null value of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                DailyAstrologyFragment.onDailyAstrologyResponse(this.fragment, (DailyAstrologyResponse) obj);
                return;
            case 1:
                DailyAstrologyFragment.onDailyAstrologyError(this.fragment, (String) obj);
                return;
            case 2:
                DailyAstrologyFragment.onLandingResponse(this.fragment, (CoreLandingResponse) obj);
                return;
            case 3:
                DailyAstrologyFragment.onAvailabilityResponse(this.fragment, (UserAvailabilityResponse) obj);
                return;
            default:
                DailyAstrologyFragment$openGoldSpendingDialog$1.onUserPreferencesResponse(this.fragment, (UserPreferencesResponse) obj);
                return;
        }
    }
}
