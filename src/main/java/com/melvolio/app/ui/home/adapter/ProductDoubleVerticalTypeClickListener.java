/*
 * Routes four click targets of a double-vertical product block to static handlers on
 * ProductDoubleVerticalTypeAdapter. It passes the CoreLandingItem captured at construction rather
 * than a list position. The selector chosen when the listener is attached decides whether the
 * duo-rectangle or left-vertical title or image handler runs.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

import com.melvolio.app.model.coreApi.CoreLandingItem;

public final class ProductDoubleVerticalTypeClickListener implements View.OnClickListener {
    public final int selector;
    public final ProductDoubleVerticalTypeAdapter adapter;
    /**
     * The item itself is held, so the handlers receive it directly instead of an index into the
     * adapter's list.
     */
    public final CoreLandingItem item;

    public ProductDoubleVerticalTypeClickListener(ProductDoubleVerticalTypeAdapter productDoubleVerticalTypeAdapter, CoreLandingItem coreLandingItem, int selector) {
        this.selector = selector;
        this.adapter = productDoubleVerticalTypeAdapter;
        this.item = coreLandingItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        ProductDoubleVerticalTypeAdapter productDoubleVerticalTypeAdapter = this.adapter;
        CoreLandingItem coreLandingItem = this.item;
        // 0 and 1 are the duo-rectangle title and image, and 2 is the left-vertical title; 3 and
        // any other value reach the left-vertical image handler.
        switch (selector) {
            case 0:
                ProductDoubleVerticalTypeAdapter.onDuoRectTitleClick(productDoubleVerticalTypeAdapter, coreLandingItem, view);
                return;
            case 1:
                ProductDoubleVerticalTypeAdapter.onDuoRectImageClick(productDoubleVerticalTypeAdapter, coreLandingItem, view);
                return;
            case 2:
                ProductDoubleVerticalTypeAdapter.onLeftVerticalTitleClick(productDoubleVerticalTypeAdapter, coreLandingItem, view);
                return;
            default:
                ProductDoubleVerticalTypeAdapter.onLeftVerticalImageClick(productDoubleVerticalTypeAdapter, coreLandingItem, view);
                return;
        }
    }
}
