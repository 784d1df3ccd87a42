/*
 * Implements three interfaces in one object, routing each of its three callbacks to a static
 * InAppManager method along with the manager captured at construction.
 */
package com.melvolio.app.manager;

import java.util.List;

import app.dispatch6.a_2;
import app.dispatch6.i_2;
import app.dispatch6.s_2;
import app.dispatch6.t_2;

public final class BillingCallbacks implements a_2, t_2, s_2 {
    public final InAppManager manager;

    public BillingCallbacks(InAppManager inAppManager) {
        this.manager = inAppManager;
    }

    @Override
    public void b(i_2 billingResult, List list) {
        // Arguments are passed through unchanged; the list is neither copied nor checked here.
        InAppManager.onQueryPurchases$lambda$6(this.manager, billingResult, list);
    }

    @Override
    public void d(i_2 billingResult) {
        InAppManager.onSubPurchaseResult$lambda$2(this.manager, billingResult);
    }

    @Override
    public void onPurchaseHistoryResponse(i_2 billingResult, List list) {
        InAppManager.onSubscriptionsQueried$lambda$1(this.manager, billingResult, list);
    }
}
