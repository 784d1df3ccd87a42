/*
 * Click listener for a duo-type product item. Selector 0 calls ProductDuoTypeAdapter.onTitleClick
 * and any other value calls onImageClick. Each receives the adapter, the captured position and the
 * clicked view.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

public final class ProductDuoTypeClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductDuoTypeAdapter adapter;
    /**
     * The index is fixed when the listener is created and handed to the handlers as is.
     */
    public final int position;

    public ProductDuoTypeClickListener(ProductDuoTypeAdapter productDuoTypeAdapter, int position, int selector) {
        this.selector = selector;
        this.adapter = productDuoTypeAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductDuoTypeAdapter productDuoTypeAdapter = this.adapter;
        int position = this.position;
        switch (selector) {
            case 0:
                ProductDuoTypeAdapter.onTitleClick(productDuoTypeAdapter, position, view);
                return;
            default:
                ProductDuoTypeAdapter.onImageClick(productDuoTypeAdapter, position, view);
                return;
        }
    }
}
