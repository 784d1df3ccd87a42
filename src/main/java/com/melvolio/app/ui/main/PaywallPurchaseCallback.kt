/*
 * When a paywall package is chosen, logs the click event held in the shared reference, then starts
 * a subscription purchase for that package through the in-app manager.
 */
package com.melvolio.app.ui.main

import com.melvolio.app.util.enums.Events
import com.revenuecat.purchases.Package
import kotlin.jvm.internal.Ref

internal class PaywallPurchaseCallback(private val fragment: MainFragment, private val buttonClickEvent: Ref.ObjectRef<Events?>) :
    (Package) -> Unit {
    override fun invoke(p1: Package) {
        // buttonClickEvent.element must be set before invocation; a null element throws here,
        // before any purchase starts.
        fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
            buttonClickEvent.element!!.eventName,
            "MainFragment",
            buttonClickEvent.element!!.eventAdjustId
        )
        fragment.premiumViewModel.inAppManager.purchaseProductSub(
            p1,
            fragment.subscriptionInterfaces,
            fragment.requireActivity()
        )
    }
}
