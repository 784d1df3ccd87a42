/*
 * Feeds observed values to TransitFortuneFragment handlers. The integer kind decides both the
 * handler and the type the incoming value is cast to.
 */
package com.melvolio.app.ui.astrology;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.Event;
import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.DailyFortuneCreateResponse;
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;

public final class TransitFortuneObserver implements Observer {
    public final int kind;
    public final TransitFortuneFragment fragment;

    public TransitFortuneObserver(TransitFortuneFragment transitFortuneFragment, int i10) {
        this.kind = i10;
        this.fragment = transitFortuneFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each kind must be registered on a source that emits the matching type: 0 an Event, 1 a
        // DailyFortuneCreateResponse, 2 a String, 3 a CoreApiResponseBody, and any other value a
        // FortuneDeleteOrFavoriteResponse. A mismatch throws ClassCastException, while null is
        // passed on unchanged.
        switch (this.kind) {
            case 0:
                TransitFortuneFragment.r(this.fragment, (Event) obj);
                return;
            case 1:
                TransitFortuneFragment.k(this.fragment, (DailyFortuneCreateResponse) obj);
                return;
            case 2:
                TransitFortuneFragment.g(this.fragment, (String) obj);
                return;
            case 3:
                TransitFortuneFragment.i(this.fragment, (CoreApiResponseBody) obj);
                return;
            default:
                TransitFortuneFragment.p(this.fragment, (FortuneDeleteOrFavoriteResponse) obj);
                return;
        }
    }
}
