/*
 * Routes a switch's checked-state change to one of four static SettingsActivity handlers, picked
 * by the action code fixed at construction, so one class can serve several switches.
 */
package com.melvolio.app.social.ui.settings;

import android.widget.CompoundButton;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsCheckListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Codes 0, 1 and 2 each pick a named handler; any other value, such as 3 or -1, falls to
        // the message-request handler.
        switch (this.action) {
            case 0:
                SettingsActivity.onHideSocialEveryoneChanged(this.activity, compoundButton, isChecked);
                return;
            case 1:
                SettingsActivity.onHideSocialFriendChanged(this.activity, compoundButton, isChecked);
                return;
            case 2:
                SettingsActivity.onPushNotificationChanged(this.activity, compoundButton, isChecked);
                return;
            default:
                SettingsActivity.onMessageRequestSwitchChanged(this.activity, compoundButton, isChecked);
                return;
        }
    }
}
