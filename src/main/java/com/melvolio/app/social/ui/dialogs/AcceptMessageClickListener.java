/*
 * Turns a dialog button tap into a chat view model call and then closes the dialog.
 */
package com.melvolio.app.social.ui.dialogs;

import android.view.View;

/**
 * One listener class serves both dialog buttons, and actionId chooses which button's action runs.
 */
public final class AcceptMessageClickListener implements View.OnClickListener {
    public final int actionId;
    public final AcceptMessageBottomSheetDialog dialog;

    public AcceptMessageClickListener(AcceptMessageBottomSheetDialog acceptMessageBottomSheetDialog, int i) {
        this.actionId = i;
        this.dialog = acceptMessageBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 runs onAccept; any other value, including negatives, runs onDecline, so a third
        // button would need its own case.
        switch (this.actionId) {
            case 0:
                this.dialog.getChatViewModel().onAccept();
                // Both branches notify the view model before dismissing, so the sheet closes
                // whichever choice is made.
                this.dialog.dismiss();
                break;
            default:
                this.dialog.getChatViewModel().onDecline();
                this.dialog.dismiss();
                break;
        }
    }
}
