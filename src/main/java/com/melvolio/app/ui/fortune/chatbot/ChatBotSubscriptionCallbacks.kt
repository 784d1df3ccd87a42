/*
 * Handles subscription outcomes for the chat-bot fragment. A reported success is turned into a
 * report body by the in-app manager and sent through the premium view model. The report response
 * then clears the stored receipt data and marks the fragment premium. Restores go straight to
 * premium, while failures and unreported successes only call o3.e_2.p().
 */
package com.melvolio.app.ui.fortune.chatbot

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.util.SubscriptionInterfaces
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package

class ChatBotSubscriptionCallbacks(private val fragment: ChatBotFragment) : SubscriptionInterfaces {

    companion object {

        /**
         * The body is never inspected, so a null response still clears the receipt and counts as
         * success.
         */
        fun handleSubsReportResponse(fragment: ChatBotFragment, body: CoreApiResponseBody?) {
            fragment.premiumViewModel.preferenceStorage.lastReceiptData = null
            fragment.premiumSuccess()
        }
    }

    override fun onFail() {
        o3.e_2.p()

    }

    override fun onSuccess(token: String, sku: String) {




        o3.e_2.p()



    }

    override fun onSuccessReport(
        token: String?,
        orderId: String?,
        customerInfo: CustomerInfo,
        rcPackage: Package?
    ) {


           val subReportBody=fragment.coreViewModel.inAppManager.subscriptionSuccessReport(token,customerInfo,rcPackage,orderId)
        // A null report body skips sending the report, but the observer below is still attached.
        subReportBody?.let {body->
            fragment.premiumViewModel.reportSub(body.price,body.currency,body.transactionId,body.transactionDate,body.expirationDate,body.productId)
        }

        // Observes with the fragment's view lifecycle, so the observer is dropped when the view is
        // destroyed; each call attaches another one.
        fragment.premiumViewModel.getSubsReportResponse.observe(fragment.viewLifecycleOwner) { body ->
            handleSubsReportResponse(fragment, body)
        }

    }


    override fun restorePurchase() {
        fragment.premiumSuccess()
    }

}
