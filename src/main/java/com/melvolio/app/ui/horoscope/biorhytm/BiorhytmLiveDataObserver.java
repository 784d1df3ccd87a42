/*
 * A single LiveData Observer class is reused for five BiorhytmFragment streams. The selector set
 * at construction picks both the handler and the cast applied to the emitted value.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.ApiResponseBody;
import com.melvolio.app.model.api.DailyFortuneCreateResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;

public final class BiorhytmLiveDataObserver implements Observer {
    public final int selector;
    public final BiorhytmFragment fragment;

    public BiorhytmLiveDataObserver(BiorhytmFragment biorhytmFragment, int selector) {
        this.selector = selector;
        this.fragment = biorhytmFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int selector = this.selector;
        BiorhytmFragment biorhytmFragment = this.fragment;
        // 0 is the rewarded-ad result, 1 the custom ad state, 2 daily fortune created and 3 the
        // error message; 4 or any other value is the delete-or-favorite response.
        switch (selector) {
            case 0:
                BiorhytmFragment.onRewardedAdWatched(biorhytmFragment, (ApiResponseBody) obj);
                return;
            case 1:
                BiorhytmFragment.applyCustomAdState(biorhytmFragment, (CustomReklamState) obj);
                return;
            case 2:
                BiorhytmFragment.onDailyFortuneCreated(biorhytmFragment, (DailyFortuneCreateResponse) obj);
                return;
            case 3:
                BiorhytmFragment.onErrorMessage(biorhytmFragment, (String) obj);
                return;
            default:
                BiorhytmFragment.onFortuneDeleteOrFavorite(biorhytmFragment, (FortuneDeleteOrFavoriteResponse) obj);
                return;
        }
    }
}
