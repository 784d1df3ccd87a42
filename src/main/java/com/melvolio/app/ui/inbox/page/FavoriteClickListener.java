package com.melvolio.app.ui.inbox.page;

import android.view.View;

// Dispatches clicks to FavoriteFragment according to the selector.
public final /* synthetic */ class FavoriteClickListener implements View.OnClickListener {
    public final /* synthetic */ String argument;
    public final /* synthetic */ FavoriteFragment fragment;
    /**
     * Selector 0 goes to onDeleteClick and any other value to onFavoriteClick. Both handlers
     * receive argument unchanged.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ FavoriteClickListener(FavoriteFragment fragment, String argument, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                FavoriteFragment.onDeleteClick(this.fragment, this.argument, view);
                return;
            default:
                FavoriteFragment.onFavoriteClick(this.fragment, this.argument, view);
                return;
        }
    }
}
