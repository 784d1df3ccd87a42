/*
 * One listener class covers six taps of the gold product popup. Type, fixed at construction,
 * selects which static handler of the popup receives the popup and the tapped view.
 */
package com.melvolio.app.ui.popup;

import android.view.View;

public final class ProductGoldClickListener implements View.OnClickListener {
    public final ProductGoldPopup popup;
    public final int type;

    public ProductGoldClickListener(ProductGoldPopup productGoldPopup, int type) {
        this.type = type;
        this.popup = productGoldPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductGoldPopup.i(this.popup, view);
                return;
            case 1:
                ProductGoldPopup.l(this.popup, view);
                return;
            case 2:
                ProductGoldPopup.k(this.popup, view);
                return;
            case 3:
                ProductGoldPopup.g(this.popup, view);
                return;
            case 4:
                ProductGoldPopup.n(this.popup, view);
                return;
            // Any value outside 0 to 4, including negative values, runs f.
            default:
                ProductGoldPopup.f(this.popup, view);
                return;
        }
    }
}
