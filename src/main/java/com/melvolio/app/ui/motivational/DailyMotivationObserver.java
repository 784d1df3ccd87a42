/*
 * Routes LiveData values to DailyMotivationFragment handlers by the type fixed at construction: 0
 * takes a UserProfileResponse, 1 a MotivationalReadingListResponse, and any other type a String
 * error message.
 */
package com.melvolio.app.ui.motivational;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.MotivationalReadingListResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;

public final class DailyMotivationObserver implements Observer {

    public final int type;

    public final DailyMotivationFragment fragment;

    public DailyMotivationObserver(DailyMotivationFragment dailyMotivationFragment, int type) {
        this.type = type;
        this.fragment = dailyMotivationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DailyMotivationFragment.onUserProfileChanged(this.fragment, (UserProfileResponse) obj);
                return;
            case 1:
                DailyMotivationFragment.onReadingListLoaded(this.fragment, (MotivationalReadingListResponse) obj);
                return;
            default:
                // Unmatched types land here, so an observer on a non-String LiveData that was
                // built with a wrong type fails with ClassCastException on the first value.
                DailyMotivationFragment.onErrorMessage(this.fragment, (String) obj);
                return;
        }
    }
}
