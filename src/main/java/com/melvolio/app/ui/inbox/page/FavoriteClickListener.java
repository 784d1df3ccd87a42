package com.melvolio.app.ui.inbox.page;

import android.view.View;

// Dispatches clicks to FavoriteFragment according to the selector.
public final /* synthetic */ class FavoriteClickListener implements View.OnClickListener {
    public final /* synthetic */ String argument;
    public final /* synthetic */ FavoriteFragment fragment;
    /**
     * Selector 0 is the bottom sheet's delete (deleteAlert, then the sheet hides) and any other
     * value onFavoriteClick. Both receive argument unchanged.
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
                this.fragment.deleteAlert(this.argument);
                if (this.fragment.getMaterialDialog() != null) this.fragment.getMaterialDialog().hide();
                return;
            default:
                FavoriteFragment.onFavoriteClick(this.fragment, this.argument, view);
                return;
        }
    }
}
