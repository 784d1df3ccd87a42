/*
 * One Observer class stands in for four LiveData observers of FavoriteFragment. The selector fixed
 * at construction decides which static handler receives each value, and what type the value is
 * cast to.
 */
package com.melvolio.app.ui.inbox.page;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.FavoriteReadingResponse;
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;

// Dispatches observed values to FavoriteFragment according to the selector.
public final /* synthetic */ class FavoriteObserver implements Observer {
    public final /* synthetic */ FavoriteFragment fragment;
    /**
     * Must match the type the observed LiveData emits; a mismatch surfaces as a ClassCastException
     * in onChanged.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ FavoriteObserver(FavoriteFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 0 gives loaded favorites, 1 an update result and 2 an error string; any other selector,
        // such as 3 or -1, treats the value as a delete result.
        switch (selector) {
            case 0:
                FavoriteFragment.onFavoritesLoaded(this.fragment, (FavoriteReadingResponse) obj);
                return;
            case 1:
                FavoriteFragment.onFavoriteUpdated(this.fragment, (CoreApiResponseBody) obj);
                return;
            case 2:
                FavoriteFragment.onErrorMessage(this.fragment, (String) obj);
                return;
            default:
                FavoriteFragment.onFortuneDeleted(this.fragment, (FortuneDeleteOrFavoriteResponse) obj);
                return;
        }
    }
}
