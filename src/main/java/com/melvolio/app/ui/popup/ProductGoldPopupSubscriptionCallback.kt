/*
 * Reacts to purchase outcomes for the gold popup, with two paths selected by the button mode
 * string. Outside the purchase mode, a successful subscription is logged to analytics, turned into
 * a report and shown on the premium success screen, which replaces the popup's container. In the
 * purchase mode, it shows a loading dialog and asks the main view model to add a limit for the
 * popup's product type. Failure and plain success are only logged, and restoring a purchase shows
 * the success screen only outside the purchase mode.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.NoGoldPopupButtonMode
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.stringToDeeplink
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import timber.log.Timber

/**
 * buttonMode is compared with NoGoldPopupButtonMode.PURCHASE.value, so a value matching no mode
 * takes the non-purchase path.
 */
class ProductGoldPopupSubscriptionCallback(
    private val buttonMode: String,
    private val popup: ProductGoldPopup,
) : SubscriptionInterfaces {
    override fun onFail() {
        Timber.d("onFail")
    }

    override fun onSuccess(token: String, sku: String) {
        Timber.d("onSuccess")
    }

    override fun onSuccessReport(
        token: String?,
        orderId: String?,
        sku: CustomerInfo,
        p: Package?,
    ) {
        // Any mode other than purchase is handled here as a subscription bought from the popup.
        if (buttonMode != NoGoldPopupButtonMode.PURCHASE.value) {
            popup.viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.WatchAdsEarnGoldPremiumSuccess.eventName,
                "ProductGoldPopup",
                Events.WatchAdsEarnGoldPremiumSuccess.eventAdjustId
            )
            // The report built from the purchase data becomes the success screen's argument, so it
            // must be built before the transaction.
            val subscriptionReportParam =
                popup.viewModel.inAppManager.subscriptionSuccessReport(token, sku, p, orderId)
            // allowStateLoss keeps the commit from throwing when the purchase result arrives after
            // the activity has saved its state.
            popup.parentFragmentManager.commit(allowStateLoss = true) {
                setCustomAnimations(
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out,
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out
                )
                // The success screen takes the popup's container, with a null tag and the popup's
                // page name as the previous page.
                replace(
                    R.id.fragmentContainerView,
                    PremiumSuccessFragment.createInstance(
                        subscriptionReportParam,
                        PreviousPage.PRODUCT_GOLD_POPUP.pageName
                    ),
                    null
                )
            }
        } else if (buttonMode == NoGoldPopupButtonMode.PURCHASE.value) {
            // The dialog is shown before the limit request so the user sees progress while it
            // runs.
            popup.coreMainViewModel.loadingDialogView.show(popup.requireActivity())
            var type: String? = null
            // When productType maps to no deeplink, type stays null and subsAddLimit gets null.
            type = stringToDeeplink(popup.productType)?.value
            popup.coreMainViewModel.subsAddLimit(type)
        }
    }

    override fun restorePurchase() {
        // In purchase mode a restore does nothing; otherwise the success screen is shown without a
        // report.
        if (buttonMode != NoGoldPopupButtonMode.PURCHASE.value) {
            popup.parentFragmentManager.commit(allowStateLoss = true) {
                setCustomAnimations(
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out,
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out
                )
                replace(
                    R.id.fragmentContainerView,
                    PremiumSuccessFragment.createInstance(
                        null,
                        PreviousPage.PRODUCT_GOLD_POPUP.pageName
                    ),
                    null
                )
            }
        }
    }
}
