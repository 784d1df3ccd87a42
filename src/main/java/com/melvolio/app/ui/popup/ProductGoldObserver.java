/*
 * Observer for two LiveData streams of the gold product popup. Type 0 passes SubsAddLimitResponse
 * values to h, and any other type passes String values to m.
 */
package com.melvolio.app.ui.popup;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.SubsAddLimitResponse;

public final class ProductGoldObserver implements Observer {
    public final ProductGoldPopup popup;
    public final int type;

    public ProductGoldObserver(ProductGoldPopup productGoldPopup, int type) {
        this.type = type;
        this.popup = productGoldPopup;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ProductGoldPopup.h(this.popup, (SubsAddLimitResponse) obj);
                return;
            default:
                // Casting a value that is not a String throws ClassCastException here.
                ProductGoldPopup.m(this.popup, (String) obj);
                return;
        }
    }
}
