/*
 * Routes a click on a DemandDialog to one of two paths chosen by clickType, handing the dialog's
 * current deeplink to the matching click handler.
 */
package com.melvolio.app.util.notification;

import android.view.View;

public final class DemandDialogClickListener implements View.OnClickListener {
    // 0 handles the close button, any other value the confirm button
    public final int clickType;
    public final DemandDialog dialog;

    public DemandDialogClickListener(DemandDialog demandDialog, int clickType) {
        this.clickType = clickType;
        this.dialog = demandDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                // The close path reports the deeplink before dismissing, so the handler still runs
                // while the dialog is attached.
                this.dialog.tvCloseClickEvent(this.dialog.getDeeplink());
                this.dialog.dismiss();
                return;
            default:
                // The confirm path does not dismiss the dialog here; it reports the deeplink and
                // then calls letMeKnow.
                this.dialog.btnYesClickEvent(this.dialog.getDeeplink());
                this.dialog.letMeKnow();
                return;
        }
    }
}
