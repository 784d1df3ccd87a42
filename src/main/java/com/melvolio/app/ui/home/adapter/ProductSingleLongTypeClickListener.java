/*
 * Click listener for a single-long product item that dispatches to a static handler on
 * ProductSingleLongTypeAdapter. It passes the adapter, the position captured at construction and
 * the tapped view.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

public final class ProductSingleLongTypeClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductSingleLongTypeAdapter adapter;
    public final int position;

    public ProductSingleLongTypeClickListener(ProductSingleLongTypeAdapter productSingleLongTypeAdapter, int position, int selector) {
        this.selector = selector;
        this.adapter = productSingleLongTypeAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductSingleLongTypeAdapter productSingleLongTypeAdapter = this.adapter;
        int position = this.position;
        // 0 calls clickTitle; every other selector value calls clickImage.
        switch (selector) {
            case 0:
                ProductSingleLongTypeAdapter.clickTitle(productSingleLongTypeAdapter, position, view);
                return;
            default:
                ProductSingleLongTypeAdapter.clickImage(productSingleLongTypeAdapter, position, view);
                return;
        }
    }
}
