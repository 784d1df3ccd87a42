/*
 * Connects clicks on MainFragment views to static handlers on MainFragment. The constructor stores
 * the fragment and a type, and onClick passes the fragment and the clicked view to the handler
 * that type selects. Types 0 to 6 have their own handlers, among them the profile button, snackbar
 * dismiss, and the speed sheet's back button and watch-ad row.
 */
package com.melvolio.app.ui.main;

import android.view.View;

public final class MainFragmentViewClickListener implements View.OnClickListener {

    /**
     * Fixed per instance, so every view given the same instance runs the same handler; that
     * handler can tell the views apart only by its view argument.
     */
    public final int type;

    public final MainFragment fragment;

    public MainFragmentViewClickListener(MainFragment mainFragment, int type) {
        this.type = type;
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainFragment.onProfileButtonClick(this.fragment, view);
                return;
            case 1:
                MainFragment.onSnackBarDismissClick(this.fragment, view);
                return;
            case 2:
                MainFragment.onCoffeeChoiceClick(this.fragment, view);
                return;
            case 3:
                MainFragment.onCreditCountClick(this.fragment, view);
                return;
            case 4:
                MainFragment.onHeaderImageClick(this.fragment, view);
                return;
            case 5:
                MainFragment.onSpeedSheetBackClick(this.fragment, view);
                return;
            case 6:
                MainFragment.onSpeedSheetWatchAdRowClick(this.fragment, view);
                return;
            // Any code outside 0 to 6 reaches onSpeedSheetWatchAdButtonClick, so a stray code runs
            // that handler without any error.
            default:
                MainFragment.onSpeedSheetWatchAdButtonClick(this.fragment, view);
                return;
        }
    }
}
