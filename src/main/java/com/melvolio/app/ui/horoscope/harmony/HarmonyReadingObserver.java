/*
 * Connects three observed streams to HarmonyReadingFragment: code 0 expects a
 * DailyFortuneCreateResponse, code 1 a String error, and any other code a
 * FortuneDeleteOrFavoriteResponse. The cast runs on each change, so a mismatched code and source
 * fails only when a value arrives.
 */
package com.melvolio.app.ui.horoscope.harmony;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.DailyFortuneCreateResponse;
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;

public final class HarmonyReadingObserver implements Observer {
    public final int action;
    public final HarmonyReadingFragment fragment;

    public HarmonyReadingObserver(HarmonyReadingFragment harmonyReadingFragment, int i) {
        this.action = i;
        this.fragment = harmonyReadingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                HarmonyReadingFragment.onViewCreatedFortuneResponse(this.fragment, (DailyFortuneCreateResponse) obj);
                return;
            case 1:
                HarmonyReadingFragment.onViewCreatedErrorMessage(this.fragment, (String) obj);
                return;
            default:
                HarmonyReadingFragment.onViewCreatedFavoriteResponse(this.fragment, (FortuneDeleteOrFavoriteResponse) obj);
                return;
        }
    }
}
