/*
 * Binds a product id to an InAppManager so that its c and d callbacks forward to static
 * InAppManager handlers along with that id and the incoming arguments.
 */
package com.melvolio.app.manager;

import app.dispatch6.a_2;
import app.dispatch6.i_2;
import app.dispatch6.j_2;

public final class PurchaseCallback implements j_2, a_2 {
    public final InAppManager manager;
    public final String productId;

    /**
     * Parameter order differs from field order: product id comes first, manager second; one
     * instance serves one product.
     */
    public PurchaseCallback(String productId, InAppManager inAppManager) {
        this.manager = inAppManager;
        this.productId = productId;
    }

    @Override
    public void c(i_2 billingResult, String token) {
        InAppManager.onVerifyConsumeResult$lambda$9(this.manager, this.productId, billingResult, token);
    }

    @Override
    public void d(i_2 billingResult) {
        InAppManager.onConsumeResult$lambda$4(this.manager, this.productId, billingResult);
    }
}
