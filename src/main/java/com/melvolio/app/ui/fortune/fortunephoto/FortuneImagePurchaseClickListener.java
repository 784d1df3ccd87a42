/*
 * Forwards button clicks to the purchase fragment, with a kind code set at construction choosing
 * which static handler receives the fragment and the clicked view.
 */
package com.melvolio.app.ui.fortune.fortunephoto;

import android.view.View;

public final class FortuneImagePurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final FortuneImagePurchaseFragment fragment;

    public FortuneImagePurchaseClickListener(FortuneImagePurchaseFragment fortuneImagePurchaseFragment, int kind) {
        this.kind = kind;
        this.fragment = fortuneImagePurchaseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the purchase handler; any other value, not only 1, goes to the close
        // handler.
        switch (this.kind) {
            case 0:
                FortuneImagePurchaseFragment.onPurchaseClicked(this.fragment, view);
                return;
            default:
                FortuneImagePurchaseFragment.onCloseClicked(this.fragment, view);
                return;
        }
    }
}
