/*
 * Click listener for the horoscope product block that ignores which view was tapped and sends the
 * horoscope deeplink value to the adapter's HomeClickEvent.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

import com.melvolio.app.util.enums.Deeplink;

/**
 * No position is stored: every target opens the horoscope deeplink through the adapter's click
 * event.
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
        // Cases 0, 1 and default share one body, so the selector value never changes the outcome;
        // a new target needing different behaviour must split these cases.
        switch (selector) {
            case 0:
            case 1:
            default:
                productHoroscopeAdapter.getHomeClickEvent().click(Deeplink.horoscope.getValue());
                return;
        }
    }
}
