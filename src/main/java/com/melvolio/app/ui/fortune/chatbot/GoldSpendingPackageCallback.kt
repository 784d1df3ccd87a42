/*
 * Starts a subscription purchase for the chosen package with the fragment's activity, reporting
 * results to its subscription callbacks and setting the shared click flag first.
 */
package com.melvolio.app.ui.fortune.chatbot

import com.revenuecat.purchases.Package
import kotlin.jvm.internal.Ref

internal class GoldSpendingPackageCallback(private val isClickEvent: Ref.BooleanRef, private val fragment: ChatBotFragment) :
    (Package) -> Unit {
    override fun invoke(subPackage: Package) {
        isClickEvent.element = true

        fragment.premiumViewModel.inAppManager.purchaseProductSub(
            subPackage,
            fragment.subscriptionInterfaces,
           fragment.requireActivity()
        )

    }
}
