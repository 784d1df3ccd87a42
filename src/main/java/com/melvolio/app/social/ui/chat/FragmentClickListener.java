/*
 * Routes a click to one of sixteen static handlers on different screens, chosen by kind: values 0
 * to 14 each select one handler, and any other value falls to the last. The host object goes to
 * the handler unchanged together with the clicked view, so every handler takes the same host type.
 */
package com.melvolio.app.social.ui.chat;

import android.view.View;

import b4.d_2;

import com.melvolio.app.social.ui.home.inbox.NotificationPermissionFragment;
import com.melvolio.app.social.ui.home.match.kismet.complete.CompleteGenerationFragment;
import com.melvolio.app.social.ui.home.people.filter.PermissionFragment;
import com.melvolio.app.social.ui.profile.ProfileFragment;
import com.melvolio.app.social.ui.settings.SettingsActivity;
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment;
import com.melvolio.app.ui.fortune.chatbot.ChatBotFragment;
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageShowingFragment;
import com.melvolio.app.ui.main.MainFragment;
import com.melvolio.app.ui.settings.SettingsFragment;
import com.melvolio.app.ui.wheel.WheelCongratsFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Kept as given and never inspected here.
     */
    public final d_2 host;
    /**
     * These numbers are a contract with whoever creates the listener, so reordering the cases
     * sends clicks to the wrong screen.
     */
    public final int kind;

    public FragmentClickListener(d_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> ChatFragment.onReportCancelClick(host, view);
            case 1 -> NotificationPermissionFragment.onCancelAlertClick(host, view);
            case 2 -> CompleteGenerationFragment.onReportCancelClick(host, view);
            case 3 -> PermissionFragment.onDismissAlertClicked(host, view);
            case 4 -> ProfileFragment.onReportCancelClicked(host, view);
            case 5 -> SettingsActivity.onCancelDeleteClick(host, view);
            case 6 -> GalleryFragment.dismissDeleteAlert(host, view);
            case 7 -> GalleryFragment.dismissSettingsAlert(host, view);
            case 8 -> ChatBotFragment.onDismissDialogClick(host, view);
            case 9 -> FortuneImageShowingFragment.onCancelReport(host, view);
            case 10 -> MainFragment.onAlertFortuneCreateClick(host, view);
            case 11 -> MainFragment.onGalleryVsCameraClicked(host, view);
            case 12 -> MainFragment.onBottomSheetDismissClick(host, view);
            case 13 -> SettingsFragment.onAlertButtonClick(host, view);
            case 14 -> WheelCongratsFragment.onDialogCloseClick(host, view);
            // Catches kind 15 and also any out-of-range value such as -1 or 99, so a wrong kind
            // runs this handler instead of failing.
            default -> WheelCongratsFragment.onDialogBackClick(host, view);
        }
    }
}
