/*
 * Sends a click from the profile three-dots sheet to the dialog's report or block handler; one
 * listener class serves both buttons, which are told apart by the action id stored at
 * construction.
 */
package com.melvolio.app.social.ui.dialogs;

import android.view.View;

public final class ProfileThreeDotsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileThreeDotsBottomSheetDialog dialog;

    public ProfileThreeDotsClickListener(ProfileThreeDotsBottomSheetDialog profileThreeDotsBottomSheetDialog, int i) {
        this.actionId = i;
        this.dialog = profileThreeDotsBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ProfileThreeDotsBottomSheetDialog profileThreeDotsBottomSheetDialog = this.dialog;
        // Case 0 reports the profile; the default branch blocks it, so every id other than 0 leads
        // to blocking.
        switch (i) {
            case 0:
                ProfileThreeDotsBottomSheetDialog.onReportProfileClick(profileThreeDotsBottomSheetDialog, view);
                return;
            default:
                ProfileThreeDotsBottomSheetDialog.onBlockProfileClick(profileThreeDotsBottomSheetDialog, view);
                return;
        }
    }
}
