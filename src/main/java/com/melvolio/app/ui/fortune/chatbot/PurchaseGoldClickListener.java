/*
 * Forwards clicks to one of eight static handlers on PurchaseGoldDialog, passing the dialog and
 * the clicked view, with the handler picked by the case index given at construction.
 */
package com.melvolio.app.ui.fortune.chatbot;

import android.view.View;

public final class PurchaseGoldClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so a given listener instance always runs the
     * same handler.
     */
    public final int caseIndex;
    public final PurchaseGoldDialog dialog;

    public PurchaseGoldClickListener(PurchaseGoldDialog purchaseGoldDialog, int i) {
        this.caseIndex = i;
        this.dialog = purchaseGoldDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        PurchaseGoldDialog purchaseGoldDialog = this.dialog;
        // Indices 0 to 3 reach the sub-term, terms-and-conditions, term and dismiss handlers, and
        // 4 to 6 reach items 0 to 2; 7 and every other value, negatives included, fall to the item
        // 3 handler.
        switch (i) {
            case 0:
                PurchaseGoldDialog.subTermClick(purchaseGoldDialog, view);
                return;
            case 1:
                PurchaseGoldDialog.termAndConditionClick(purchaseGoldDialog, view);
                return;
            case 2:
                PurchaseGoldDialog.termClick(purchaseGoldDialog, view);
                return;
            case 3:
                PurchaseGoldDialog.dismissClick(purchaseGoldDialog, view);
                return;
            case 4:
                PurchaseGoldDialog.onItem0Click(purchaseGoldDialog, view);
                return;
            case 5:
                PurchaseGoldDialog.onItem1Click(purchaseGoldDialog, view);
                return;
            case 6:
                PurchaseGoldDialog.onItem2Click(purchaseGoldDialog, view);
                return;
            default:
                PurchaseGoldDialog.onItem3Click(purchaseGoldDialog, view);
                return;
        }
    }
}
