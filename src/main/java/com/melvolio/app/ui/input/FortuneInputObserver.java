/*
 * One Observer class stands in for the seven LiveData observers of FortuneInputFragment. The
 * selector given at construction picks the static handler, and onChanged casts each emitted value
 * to the type that handler takes.
 */
package com.melvolio.app.ui.input;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.GuestHoroscopeInfoResponse;
import com.melvolio.app.model.coreApi.LocationSearchResponse;
import com.melvolio.app.model.coreApi.UpdateUserProfileResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;

// Dispatches observed values to FortuneInputFragment according to the selector.
public final /* synthetic */ class FortuneInputObserver implements Observer {
    public final /* synthetic */ FortuneInputFragment fragment;
    /**
     * Must match the observed LiveData's element type; for example, selector 1 expects a
     * LocationSearchResponse, and any other type throws on the cast.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ FortuneInputObserver(FortuneInputFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 0 to 5 map to named handlers; any other selector, such as 6, treats the value as a
        // horoscope error string.
        switch (selector) {
            case 0:
                FortuneInputFragment.onUserProfileLoaded(this.fragment, (UserProfileResponse) obj);
                return;
            case 1:
                FortuneInputFragment.onLocationSearchResult(this.fragment, (LocationSearchResponse) obj);
                return;
            case 2:
                FortuneInputFragment.onProfileUpdated(this.fragment, (UpdateUserProfileResponse) obj);
                return;
            case 3:
                // Selectors 3, 4 and the default all carry String messages but go to separate
                // handlers for profile, update and horoscope errors.
                FortuneInputFragment.onUserProfileError(this.fragment, (String) obj);
                return;
            case 4:
                FortuneInputFragment.onUpdateErrorMessage(this.fragment, (String) obj);
                return;
            case 5:
                FortuneInputFragment.onHoroscopeInfoLoaded(this.fragment, (GuestHoroscopeInfoResponse) obj);
                return;
            default:
                FortuneInputFragment.onHoroscopeInfoError(this.fragment, (String) obj);
                return;
        }
    }
}
