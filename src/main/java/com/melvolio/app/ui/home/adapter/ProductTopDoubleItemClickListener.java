/*
 * Click listener for a top double product item that dispatches to a static handler on
 * ProductTopDoubleItemAdapter. It passes the captured position and the tapped view.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

public final class ProductTopDoubleItemClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductTopDoubleItemAdapter adapter;
    public final int position;

    public ProductTopDoubleItemClickListener(ProductTopDoubleItemAdapter productTopDoubleItemAdapter, int position, int selector) {
        this.selector = selector;
        this.adapter = productTopDoubleItemAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductTopDoubleItemAdapter productTopDoubleItemAdapter = this.adapter;
        int position = this.position;
        // Here 0 is the image and other values the title, the reverse of the one-type and duo-type
        // listeners, so attach sites must use this mapping.
        switch (selector) {
            case 0:
                ProductTopDoubleItemAdapter.onImageClick(productTopDoubleItemAdapter, position, view);
                return;
            default:
                ProductTopDoubleItemAdapter.onTitleClick(productTopDoubleItemAdapter, position, view);
                return;
        }
    }
}
