/*
 * Hilt_ProductGoldPopup.inject casts the generated component to this type to fill the popup's
 * fields.
 */
package com.melvolio.app.ui.popup;

public interface ProductGoldPopup_GeneratedInjector {
    void injectProductGoldPopup(ProductGoldPopup productGoldPopup);
}
