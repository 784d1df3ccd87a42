/*
 * Adapts one LiveData Observer class to four FateCardReadingFragment callbacks, choosing by kind
 * and casting the untyped value to that callback's parameter type.
 */
package com.melvolio.app.ui.fortune.tarot;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.FateCardResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;

public final class FateCardReadingObserver implements Observer {
    /**
     * 0, 1 and 2 pick fixed callbacks; every other value, including negatives, goes to the custom
     * ad state callback.
     */
    public final int kind;

    public final FateCardReadingFragment fragment;

    public FateCardReadingObserver(FateCardReadingFragment fateCardReadingFragment, int kind) {
        this.kind = kind;
        this.fragment = fateCardReadingFragment;
    }

    /**
     * A value of the wrong type throws ClassCastException at the cast, while a null value passes
     * the cast and reaches the callback as null.
     */
    @Override public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FateCardReadingFragment.onFateCardResponse(this.fragment, (FateCardResponse) obj);
                break;
            case 1:
                FateCardReadingFragment.onFortuneTextLoaded(this.fragment, (String) obj);
                break;
            case 2:
                FateCardReadingFragment.onRateSubmitted(this.fragment, (FortuneDeleteOrFavoriteResponse) obj);
                break;
            default:
                FateCardReadingFragment.onCustomAdStateChanged(this.fragment, (CustomReklamState) obj);
                break;
        }
    }
}
