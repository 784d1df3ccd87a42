/*
 * Click listener for a one-type product item. Selector 0 calls ProductOneTypeAdapter.onTitleClick
 * and any other value calls onImageClick. Both pass the captured position and the view.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

public final class ProductOneTypeClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductOneTypeAdapter adapter;
    public final int position;

    public ProductOneTypeClickListener(ProductOneTypeAdapter productOneTypeAdapter, int position, int selector) {
        this.selector = selector;
        this.adapter = productOneTypeAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductOneTypeAdapter productOneTypeAdapter = this.adapter;
        int position = this.position;
        // Any selector other than 0 counts as an image click.
        switch (selector) {
            case 0:
                ProductOneTypeAdapter.onTitleClick(productOneTypeAdapter, position, view);
                return;
            default:
                ProductOneTypeAdapter.onImageClick(productOneTypeAdapter, position, view);
                return;
        }
    }
}
