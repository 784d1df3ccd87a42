/*
 * Sends a click in the premium-limit sheet to the dialog's close or submit handler, picking one by
 * the action id given when the listener was built.
 */
package com.melvolio.app.social.ui.dialogs;

import android.view.View;

public final class PremiumLimitClickListener implements View.OnClickListener {
    public final int actionId;
    public final PremiumLimitBottomSheetDialog dialog;

    public PremiumLimitClickListener(PremiumLimitBottomSheetDialog premiumLimitBottomSheetDialog, int i) {
        this.actionId = i;
        this.dialog = premiumLimitBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        PremiumLimitBottomSheetDialog premiumLimitBottomSheetDialog = this.dialog;
        // Id 0 closes; any other id, for example 1 or 5, goes to the default branch and submits.
        switch (i) {
            case 0:
                PremiumLimitBottomSheetDialog.onCloseClick(premiumLimitBottomSheetDialog, view);
                return;
            default:
                PremiumLimitBottomSheetDialog.onSubmitClick(premiumLimitBottomSheetDialog, view);
                return;
        }
    }
}
