/*
 * Passes a click, together with the held AlertDialog and the clicked view, to a static handler:
 * index 0 reaches CoffeeSendFragment's dismiss handler, and any other index reaches MainFragment's
 * open-settings handler.
 */
package com.melvolio.app.ui.fortune.coffee;

import android.app.AlertDialog;
import android.view.View;

import com.melvolio.app.ui.main.MainFragment;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Handed to whichever handler runs; the listener reads nothing from it itself.
     */
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        AlertDialog alertDialog = this.dialog;
        switch (i) {
            case 0:
                CoffeeSendFragment.dismissDialog(alertDialog, view);
                return;
            default:
                MainFragment.onOpenSettingsClick(alertDialog, view);
                return;
        }
    }
}
