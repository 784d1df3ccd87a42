/*
 * Forwards each value an Observer receives to one of four static callbacks on
 * FortuneCategoryFragment. Both the callback and the expected value type are fixed by the integer
 * type given at construction.
 */
package com.melvolio.app.ui.fortune.category;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.Result;
import com.melvolio.app.model.api.FortuneResponse;
import com.melvolio.app.model.coreApi.FortuneCreateResponse;

/**
 * FortuneCategoryFragment için özel observer sınıfı
 */
public final class FortuneCategoryObserver implements Observer {
    public final int type;
    public final FortuneCategoryFragment fragment;

    public FortuneCategoryObserver(FortuneCategoryFragment fortuneCategoryFragment, int type) {
        this.type = type;
        this.fragment = fortuneCategoryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast in each branch must match what the observed source emits, or it throws
        // ClassCastException. Every type above 2, or below 0, is treated as a
        // FortuneCreateResponse.
        switch (this.type) {
            case 0:
                FortuneCategoryFragment.onErrorResult(this.fragment, (Result.Error) obj);
                return;
            case 1:
                FortuneCategoryFragment.onFortuneResponse(this.fragment, (FortuneResponse) obj);
                return;
            case 2:
                FortuneCategoryFragment.onErrorMessage(this.fragment, (String) obj);
                return;
            default:
                FortuneCategoryFragment.onFortuneCreated(this.fragment, (FortuneCreateResponse) obj);
                return;
        }
    }
}
