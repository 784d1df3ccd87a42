package com.melvolio.app.ui.home.adapter;

import android.view.View;

/**
 * No position is stored, so handlers receive only the adapter and the clicked view.
 */
public final class ProductHoroscopeClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductHoroscopeAdapter adapter;

    public ProductHoroscopeClickListener(ProductHoroscopeAdapter productHoroscopeAdapter, int selector) {
        this.selector = selector;
        this.adapter = productHoroscopeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductHoroscopeAdapter productHoroscopeAdapter = this.adapter;
        // 0 is the box and 1 the horoscope; anything else counts as read more.
        switch (selector) {
            case 0:
                ProductHoroscopeAdapter.onHoroscopeBoxClick(productHoroscopeAdapter, view);
                return;
            case 1:
                ProductHoroscopeAdapter.onHoroscopeClick(productHoroscopeAdapter, view);
                return;
            default:
                ProductHoroscopeAdapter.onReadMoreClick(productHoroscopeAdapter, view);
                return;
        }
    }
}
