/*
 * Routes a view click to one of three static SettingsActivity handlers, picked by the action code
 * given when the listener is built.
 */
package com.melvolio.app.social.ui.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes back and 1 logs out; any other code, for example 2 or 9, reaches the
        // delete-account handler.
        switch (this.action) {
            case 0:
                SettingsActivity.onBackButtonClick(this.activity, view);
                return;
            case 1:
                SettingsActivity.onLogoutClick(this.activity, view);
                return;
            default:
                SettingsActivity.onDeleteAccountClick(this.activity, view);
                return;
        }
    }
}
