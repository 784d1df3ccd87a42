/*
 * Click listener for a scrolling product row. Whichever view was tapped, it sends the deeplink of
 * the item at the captured position to the adapter's HomeClickEvent.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

/**
 * The order here is reversed from the title-first listeners: 0 is the image. Both open the item's
 * deeplink.
 */
public final class ProductScrollTypeClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductScrollTypeAdapter adapter;
    public final int position;

    public ProductScrollTypeClickListener(ProductScrollTypeAdapter productScrollTypeAdapter, int position, int selector) {
        this.selector = selector;
        this.adapter = productScrollTypeAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductScrollTypeAdapter productScrollTypeAdapter = this.adapter;
        int position = this.position;
        // Case 0 and default share one body, so the selector only labels the target and does not
        // change which deeplink opens.
        switch (selector) {
            case 0:
            default:
                productScrollTypeAdapter.getHomeClickEvent().click(productScrollTypeAdapter.getHomeProductList().get(position).getDeeplink());
                return;
        }
    }
}
