/*
 * Click listener for a quadruple product block that forwards the clicked item's deeplink string to
 * the adapter's HomeClickEvent.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

/**
 * The selector picks the title or the image of the item at the captured position; both open its
 * deeplink.
 */
public final class ProductQuadrupleTypeClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductQuadrupleTypeAdapter adapter;
    public final int position;

    public ProductQuadrupleTypeClickListener(ProductQuadrupleTypeAdapter productQuadrupleTypeAdapter, int position, int selector) {
        this.selector = selector;
        this.adapter = productQuadrupleTypeAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductQuadrupleTypeAdapter productQuadrupleTypeAdapter = this.adapter;
        int position = this.position;
        switch (selector) {
            case 0:
            default:
                // The deeplink is read at click time from whatever list getHomeProductList returns
                // then, using the position captured at construction.
                productQuadrupleTypeAdapter.getHomeClickEvent().click(productQuadrupleTypeAdapter.getHomeProductList().get(position).getDeeplink());
                return;
        }
    }
}
