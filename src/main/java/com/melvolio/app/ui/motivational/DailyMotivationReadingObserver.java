/*
 * Routes LiveData values to DailyMotivationReadingFragment handlers by the type fixed at
 * construction: 0 gets a DailyFortuneCreateResponse, 1 a String error message, and any other type
 * a FortuneDeleteOrFavoriteResponse.
 */
package com.melvolio.app.ui.motivational;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.DailyFortuneCreateResponse;
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;

public final class DailyMotivationReadingObserver implements Observer {

    public final int type;

    public final DailyMotivationReadingFragment fragment;

    public DailyMotivationReadingObserver(DailyMotivationReadingFragment dailyMotivationReadingFragment, int type) {
        this.type = type;
        this.fragment = dailyMotivationReadingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DailyMotivationReadingFragment.onFortuneCreateResponse(this.fragment, (DailyFortuneCreateResponse) obj);
                return;
            case 1:
                DailyMotivationReadingFragment.onErrorMessage(this.fragment, (String) obj);
                return;
            // Unlike DailyMotivationObserver, the error String is type 1 here and the default
            // expects a FortuneDeleteOrFavoriteResponse, so the type numbers of the two observers
            // are not interchangeable.
            default:
                DailyMotivationReadingFragment.onDeleteOrFavoriteResponse(this.fragment, (FortuneDeleteOrFavoriteResponse) obj);
                return;
        }
    }
}
