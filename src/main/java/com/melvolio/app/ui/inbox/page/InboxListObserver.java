/*
 * One Observer class stands in for four LiveData observers of InboxListFragment. The selector
 * chosen at construction routes each emitted value to one static handler, after casting it to that
 * handler's type.
 */
package com.melvolio.app.ui.inbox.page;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;
import com.melvolio.app.model.coreApi.UserFortunesResponse;
import com.melvolio.app.model.reponse.CoreResult;

// Dispatches observed values to InboxListFragment according to the selector.
public final /* synthetic */ class InboxListObserver implements Observer {
    public final /* synthetic */ InboxListFragment fragment;
    /**
     * Fixed per instance, and it must agree with the LiveData element type, or the cast in
     * onChanged fails.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ InboxListObserver(InboxListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 0 gives a bottom-sheet error, 1 a refresh flag and 2 a delete-or-favorite result; any
        // other selector, for example 3, treats the value as the user's fortunes list.
        switch (selector) {
            case 0:
                InboxListFragment.onBottomSheetError(this.fragment, (CoreResult.Error) obj);
                return;
            case 1:
                // The Boolean is passed through as is; a null emission reaches the handler as
                // null.
                InboxListFragment.onNavigateToRefreshFortunes(this.fragment, (Boolean) obj);
                return;
            case 2:
                InboxListFragment.onFortuneDeleteOrFavoriteResponse(this.fragment, (FortuneDeleteOrFavoriteResponse) obj);
                return;
            default:
                InboxListFragment.onUserFortunesResponse(this.fragment, (UserFortunesResponse) obj);
                return;
        }
    }
}
