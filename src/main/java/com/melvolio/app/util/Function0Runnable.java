/*
 * Wraps a Kotlin Function0 with a selector so that one Runnable class can forward the function to
 * any of eight static methods.
 */
package com.melvolio.app.util;

import com.inmobi.media.P;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.identity.IdentityManager;
import com.revenuecat.purchases.paywalls.events.PaywallEventsManager;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final Function0 function;
    public final int selector;

    public Function0Runnable(Function0 function, int index) {
        this.selector = index;
        this.function = function;
    }

    @Override
    public final void run() {
        // 0 goes to the main-thread executor helper, and 1 to 5 go to the a methods of the listed
        // managers, in order. 6 goes to P.b, and any other value, negatives included, goes to P.a.
        switch (this.selector) {
            case 0:
                AppExecutors.MainThreadExecutor.runOnMainThread$lambda$0(this.function);
                return;
            case 1:
                DiagnosticsSynchronizer.a(this.function);
                return;
            case 2:
                DiagnosticsTracker.a(this.function);
                return;
            case 3:
                OfferingsManager.a(this.function);
                return;
            case 4:
                IdentityManager.a(this.function);
                return;
            case 5:
                PaywallEventsManager.a(this.function);
                return;
            case 6:
                P.b(this.function);
                return;
            default:
                P.a(this.function);
                return;
        }
    }
}
