/*
 * Routes clicks to one of four static GoldSpendingDialog handlers, chosen by the selector fixed at
 * construction.
 */
package com.melvolio.app.util;

import android.view.View;

public final class GoldSpendingDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final GoldSpendingDialog dialog;

    public GoldSpendingDialogClickListener(GoldSpendingDialog dialog, int index) {
        this.selector = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The order does not follow the handler numbers: 0 runs lambda$1, 1 runs lambda$0, 2 runs
        // lambda$4, and any other value runs lambda$3.
        switch (this.selector) {
            case 0:
                GoldSpendingDialog.initViews$lambda$1(this.dialog, view);
                break;
            case 1:
                GoldSpendingDialog.initViews$lambda$0(this.dialog, view);
                break;
            case 2:
                GoldSpendingDialog.initViews$lambda$4(this.dialog, view);
                break;
            default:
                GoldSpendingDialog.initViews$lambda$3(this.dialog, view);
                break;
        }
    }
}
