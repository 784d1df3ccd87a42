/*
 * Runs one-time and subscription purchases through RevenueCat, and handles the acknowledge and
 * consume steps of Google Play Billing, then reports results to callbacks, Adjust, RevenueCat
 * attributes and preferences. init must run first: it connects the BillingClient with this class
 * as its update listener, and several later steps dereference that client with !!. Play Billing
 * updates arrive in onPurchasesUpdated. When isSubPurchase is set, the update goes to
 * subPurchaseInApp; otherwise it flows through acknowledge, a query of held one-time purchases,
 * consume and a second acknowledge, ending in onProductPurchased, which builds a receipt and hands
 * it to inAppInterfaces. The purchase methods and billing callbacks share mutable state:
 * currentChoosePackage, isSubPurchase, subscriptionInfo and revCatPackages.
 */
package com.melvolio.app.manager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.model.api.StoreCreditModel
import com.melvolio.app.ui.store.adapter.InAppInterfaces
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.base64PasswordEncode
import com.melvolio.app.util.enums.UserTypes
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.purchaseWith
import java.text.SimpleDateFormat
import java.util.HashMap
import timber.log.Timber
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the state of the single purchase in progress. Concurrent purchases overwrite each other's
 * package and callbacks.
 */
class InAppManager(
    var preferenceStorage: PreferenceStorage,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) : PurchasesUpdatedListener {

    /**
     * sendInAppEvent searches this list by productId. While it is empty, no Adjust in-app event is
     * sent.
     */
    private var storeItems: ArrayList<StoreCreditModel> = ArrayList()

    /**
     * Supplies price, currency and productId to the receipt and the subscription event. When it is
     * null, price and currency are left out of the receipt.
     */
    private var currentChoosePurchase: StoreCreditModel? = null
    /**
     * Holds the package of the purchase in progress, set by both purchase methods.
     * onQueryPurchases consumes only held purchases whose first product id equals this package's
     * id.
     */
    var currentChoosePackage: Package? = null
    private var inAppInterfaces: InAppInterfaces? = null
    private var activity: Activity? = null
    /**
     * Holds the packages of the last offering fetched. getPackageItem prefers these over the
     * package the caller passes in.
     */
    var revCatPackages: List<Package> = listOf()
    /**
     * Holds the cached entitlement state. Null means getCurrentSubscriptionInfo has not answered
     * yet.
     */
    var subscriptionInfo: CurrentSubscriptionInfo? = null

    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * Routes the next Play Billing update to the subscription or the one-time path.
     * purchaseProductSub sets it, and the acknowledge callbacks reset it.
     */
    private var isSubPurchase = false
    private var billingClient: BillingClient? = null
    /**
     * Set once consumePurchase finds a held purchase matching the id.
     */
    var isController = false

    /**
     * Response code 0 is OK and 7 is item already owned. Every other code, such as a user cancel,
     * is dropped without any callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (billingResult.responseCode) {
            // OK
            0 -> {
                if (!isSubPurchase) {
                    // Only the first purchase in the list is handled, and an OK result is expected
                    // to carry a non-null list.
                    val purchaseToken: String = list!![0].purchaseToken
                    storePurchaseInApp(purchaseToken, list[0])
                } else {
                    subPurchaseInApp(list!![0])
                }
            }
            // item already owned
            7 -> {
                // For an owned item, held one-time purchases are queried again so that the one
                // matching currentChoosePackage gets consumed and acknowledged.
                getQueryPurchases()
            }
            else -> {
            }
        }
    }

    /**
     * Compares only the first product id of each purchase. Consuming the match makes the one-time
     * product buyable again, and every purchase consumed successfully then goes through
     * storePurchaseInApp.
     */
    private fun onQueryPurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        for (purchase in purchases) {
            purchase.products.firstOrNull()?.let {
                if (currentChoosePackage?.product?.id == it) {
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.consumeAsync(consumeParams) { billingResult, token ->
                        onQueryPurchasesResult(billingResult, purchase, token)
                    }
                }
            }
        }
    }

    /**
     * Acknowledges with the purchase's own token, not the token returned by the consume call.
     */
    private fun onQueryPurchasesResult(
        billingResult: BillingResult,
        purchase: Purchase,
        token: String,
    ) {
        when (billingResult.responseCode) {
            0 -> {
                // Catches the IllegalArgumentException or NullPointerException that
                // storePurchaseInApp can throw, so the billing callback does not crash.
                try {
                    val token2: String = purchase.purchaseToken
                    token2.let {
                        storePurchaseInApp(it, purchase)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Pending purchases are enabled for one-time products only. onBillingReady runs only when
     * setup returns 0. A failed setup or a later disconnect is logged, and nothing reconnects.
     */
    fun init(context: Context, onBillingReady: (() -> Unit)?) {
        billingClient = BillingClient.newBuilder(context).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        billingClient?.startConnection(object :
            BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    Timber.d("")
                    // The subscription query is asynchronous, so isFirstTimePurchase may not be
                    // updated yet when onBillingReady runs.
                    querySubscriptions()
                    onBillingReady?.invoke()
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("")
            }
        })
    }

    /**
     * Queries the one-time purchases the store still holds and, for the first one listing id, sets
     * isController and sends the Adjust event. The return value is read before the asynchronous
     * query answers, so it reflects only matches found by earlier calls.
     */
    private fun consumePurchase(id: String): Boolean {
        // Billing 8 has no purchase history; the purchases the store still holds are searched.
        billingClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
            { billingResult: BillingResult, purchases: List<Purchase>? ->
                finish@ for (purchase in purchases ?: emptyList()) {
                    // contentEquals needs an exact, case-sensitive match. The labeled break stops
                    // at the first match, so each query sends at most one event.
                    for (item in purchase.products) {
                        if (item.contentEquals(id)) {
                            isController = true
                            sendInAppEvent(id, purchase.orderId)
                            break@finish
                        }
                    }
                }
            })
        return isController
    }

    /**
     * Builds the receipt map, serializes it and encodes it with base64PasswordEncode, then passes
     * it to verifyPurchase. Any exception is swallowed, so a failure before verifyPurchase means
     * no receipt is delivered.
     */
    private fun onProductPurchased(
        detail: Package,
        productId: String,
        purchaseDetails: Purchase,
    ) {
        try {
            // Formats in the device's default time zone and locale. In a UTC zone, a purchaseTime
            // of 0 becomes "1970-01-01 00:00:00".
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val purchaseJson = JSONObject(purchaseDetails.originalJson)
            // optLong returns 0 when purchaseTime is missing from the purchase JSON.
            val purchaseTimeMillis = purchaseJson.optLong("purchaseTime")
            val purchaseTime = formatter.format(purchaseTimeMillis)
            val transactionId: String = purchaseDetails.purchaseToken
            val receipt = HashMap<Any?, Any?>()
            // A missing device IP is sent as an empty string rather than null.
            receipt["uIp"] = preferenceStorage.deviceIp ?: ""
            receipt["signature"] = purchaseDetails.signature
            receipt["signedData"] = (purchaseDetails as Any as GoogleStoreProduct).productDetails
            receipt["appClientCode"] = "2"
            // Maps purchase state to the receipt's success code: 1 gives "1", 0 gives "3" and any
            // other state, such as 2, gives "0".
            when (purchaseDetails.purchaseState) {
                1 -> receipt["success"] = "1"
                0 -> receipt["success"] = "3"
                else -> receipt["success"] = "0"
            }
            receipt["providerId"] = 3
            receipt["state"] = purchaseDetails.purchaseState.toString()
            receipt["transactionId"] = transactionId
            receipt["transactionDate"] = purchaseTime
            receipt["productId"] = productId
            // Price and currency are added only when a store credit item was chosen. productPrice
            // is sent as a string.
            if (currentChoosePurchase != null) {
                receipt["price"] = currentChoosePurchase!!.productPrice.toString()
                receipt["currency"] = currentChoosePurchase?.currency
            }
            val obj = JSONObject(receipt)
            Timber.d("")
            // The receipt is handed on before the two JSON objects below are built, so a failure
            // there does not stop verification.
            verifyPurchase(base64PasswordEncode(obj.toString()), productId)

            // price_amount_micros is the price times one million, so 4.99 is stored as 4990000.
            val skuJson = JSONObject().apply {
                put("productId", detail.product.id)
                put("price_currency_code", detail.product.price.currencyCode)
                put("price_amount_micros", detail.product.price.amountMicros)
                put("title", detail.product.title)
                put("description", detail.product.description)
                put("price", detail.product.price.formatted)
            }

            // orderId holds the purchase token here. The purchaseState values are swapped: state 0
            // is written as 1 and state 1 as 0.
            val purchaseStateJson = JSONObject().apply {
                put("orderId", purchaseDetails.purchaseToken)
                put("packageName", purchaseJson.optString("packageName"))
                put("productId", purchaseDetails.products.toString())
                put("developerPayload", purchaseJson.optString("developerPayload"))
                put("purchaseToken", purchaseDetails.purchaseToken)
                put("purchaseTime", purchaseTimeMillis)
                // The return inside apply exits onProductPurchased itself for any other state.
                when (purchaseDetails.purchaseState) {
                    0 -> put("purchaseState", 1)
                    1 -> put("purchaseState", 0)
                    else -> return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If no inAppInterfaces is set, the receipt is dropped, but consumePurchase still runs to send
     * the Adjust event.
     */
    private fun verifyPurchase(receiptData: String, productId: String) {
        inAppInterfaces?.onSuccess(receiptData)
        consumePurchase(productId)
    }

    /** Consume response for verifyConsumePurchase */
    private fun verifyConsumePurchaseResult(
        billingResult: BillingResult,
        token: String,
        productId: String,
    ) {
        // Only a successful consume goes on to the acknowledge step. Other codes leave
        // errorReceiptData unchanged.
        if (billingResult.responseCode == 0) {
            try {
                // A null token makes storePurchaseInAppConsume throw, and the exception is caught
                // here.
                storePurchaseInAppConsume(token)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * getting all list of subscriptions purchase
     * */
    private fun querySubscriptions() {
        // Runs once per successful billing setup, from init.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build(),
            ::querySubscriptionsResult
        )
    }

    private fun querySubscriptionsResult(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        // isFirstTimePurchase is true when the store reports no subscription purchases at all,
        // including a null list.
        preferenceStorage.isFirstTimePurchase = purchases.isNullOrEmpty() || purchases.size < 1
    }

    /**
     * Asynchronous: subscriptionInfo is only replaced when RevenueCat answers. The state is active
     * only if the "Premium" entitlement exists and is active, and the identifier is the first
     * active subscription or "". An error records an inactive state.
     */
    fun getCurrentSubscriptionInfo() {
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                Timber.e("")
                subscriptionInfo = CurrentSubscriptionInfo(false, "")
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                val premium = customerInfo.entitlements["Premium"]
                subscriptionInfo = CurrentSubscriptionInfo(
                    premium != null && premium.isActive,
                    customerInfo.activeSubscriptions.firstOrNull().orEmpty()
                )
            }
        })
    }

    /**
     * Turns the offerings callback into a suspend call. An error resumes with an exception that
     * the catch below turns into null. A missing offering returns an empty list and leaves
     * revCatPackages unchanged.
     */
    suspend fun getSubProductDetailsSuspend(offeringId: String?): List<Package>? {
        return try {
            suspendCoroutine { continuation ->
                Purchases.sharedInstance.getOfferingsWith({
                    continuation.resumeWithException(Exception(it.toString()))
                }) { offerings ->
                    val offers = when {
                        // A non-null offeringId selects that offering. Otherwise the current
                        // offering is used.
                        offeringId != null -> offerings.getOffering(offeringId)?.availablePackages
                        else -> offerings.current?.availablePackages
                    }
                    offers?.let {
                        // Only a non-null result replaces the cached packages.
                        revCatPackages = it
                    }

                    continuation.resume(offers ?: emptyList())
                }
            }
        } catch (e: Exception) {
            Timber.e("")
            null
        }
    }

    /**
     * Same lookup as getSubProductDetailsSuspend but fire-and-forget. Errors are ignored, and
     * revCatPackages changes only when the offering is found.
     */
    fun getSubProductDetails(offeringId: String?) {
        Purchases.sharedInstance.getOfferingsWith({ }) {
            val offers = when {
                offeringId != null -> it.getOffering(offeringId)?.availablePackages
                else -> it.current?.availablePackages
            }
            if (offers != null) revCatPackages = offers
        }
    }

    /**
     * Uses the last cached package with the same product id. For example, if two cached packages
     * share id X, the second one is purchased. With no match, the passed package is used
     * unchanged.
     */
    private fun getPackageItem(p: Package): Package {
        return revCatPackages.lastOrNull { it.product.id.contentEquals(p.product.id) } ?: p
    }

    /**
     * Routes a subscription buy: if the chosen product is already the active one, it calls
     * restorePurchase; if another subscription is active, it buys a replacement; otherwise it
     * makes a plain purchase. Results arrive only through subscriptionInterfaces.
     */
    fun purchaseProductSub(
        currentChoosePackage: Package?,
        subscriptionInterfaces: SubscriptionInterfaces?,
        activity: Activity,
    ) {
        try {
            this.subscriptionInterfaces = subscriptionInterfaces
            this.activity = activity
            this.currentChoosePackage = currentChoosePackage
            isSubPurchase = true
            // The fetch is asynchronous, so on this call a null subscriptionInfo stays null and
            // the plain purchase branch is taken.
            if (subscriptionInfo == null) getCurrentSubscriptionInfo()
            if (subscriptionInfo?.isActive == true) {
                if (subscriptionInfo?.productIdentifier == currentChoosePackage?.product?.id) {
                    subscriptionInterfaces?.restorePurchase()
                } else {
                    currentChoosePackage?.let { storeItem ->
                        val replacementMode = when {
                            // lastPurchaseStoreItem holds the previous purchase price in micros.
                            // For example, with a previous price of 9,990,000 and a new one of
                            // 4,990,000 the change is DEFERRED; an equal or higher new price is
                            // charged prorated.
                            preferenceStorage.lastPurchaseStoreItem > storeItem.product.price.amountMicros -> GoogleReplacementMode.DEFERRED
                            else -> GoogleReplacementMode.CHARGE_PRORATED_PRICE
                        }
                        // With no known identifier, the old product id is passed as an empty
                        // string.
                        val params = PurchaseParams.Builder(activity, getPackageItem(storeItem))
                            .oldProductId(subscriptionInfo?.productIdentifier.orEmpty())
                            .googleReplacementMode(replacementMode).build()
                        Purchases.sharedInstance.purchaseWith(params, { error, _ ->
                            Timber.e("")
                            subscriptionInterfaces?.onFail()
                        }) { transaction, customerInfo ->
                            val identifier = customerInfo.activeSubscriptions.firstOrNull()
                            // The cached state becomes active with the first active subscription
                            // RevenueCat returns.
                            subscriptionInfo = CurrentSubscriptionInfo(true, identifier.orEmpty())
                            // Stores this price so the next replacement can compare against it.
                            preferenceStorage.lastPurchaseStoreItem = storeItem.product.price.amountMicros
                            // Reads the field when the callback runs, so a purchase started in the
                            // meantime would report its own package.
                            subscriptionInterfaces?.onSuccessReport(
                                transaction?.purchaseToken,
                                transaction?.orderId,
                                customerInfo,
                                this@InAppManager.currentChoosePackage
                            )
                        }
                    }
                }
            } else {
                currentChoosePackage?.let { storeItem ->
                    val params = PurchaseParams.Builder(activity, getPackageItem(storeItem)).build()
                    Purchases.sharedInstance.purchaseWith(params, { error, _ ->
                        Timber.e("")
                        subscriptionInterfaces?.onFail()
                    }) { transaction, customerInfo ->
                        val identifier = customerInfo.activeSubscriptions.firstOrNull()
                        subscriptionInfo = CurrentSubscriptionInfo(true, identifier.orEmpty())
                        preferenceStorage.lastPurchaseStoreItem = storeItem.product.price.amountMicros
                        subscriptionInterfaces?.onSuccessReport(
                            transaction?.purchaseToken,
                            transaction?.orderId,
                            customerInfo,
                            this@InAppManager.currentChoosePackage
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the purchase reach this point. Asynchronous
            // failures go through the error lambdas above.
            subscriptionInterfaces?.onFail()
        }
    }

    /**
     * Buys a one-time package with RevenueCat. isSubPurchase and subscriptionInfo are not touched,
     * and the outcome is reported only through subscriptionInterfaces.
     */
    fun purchaseInAppProduct(
        currentChoosePackage: Package?,
        subscriptionInterfaces: SubscriptionInterfaces?,
        activity: Activity,
    ) {
        try {
            this.subscriptionInterfaces = subscriptionInterfaces
            this.activity = activity
            this.currentChoosePackage = currentChoosePackage
            currentChoosePackage?.let {
                val params = PurchaseParams.Builder(activity, getPackageItem(it)).build()
                Purchases.sharedInstance.purchaseWith(params, { error, _ ->
                    Timber.e("")
                    subscriptionInterfaces?.onFail()
                }) { transaction, customerInfo ->
                    subscriptionInterfaces?.onSuccessReport(
                        transaction?.purchaseToken,
                        transaction?.orderId,
                        customerInfo,
                        this@InAppManager.currentChoosePackage
                    )
                }
            }
        } catch (e: Exception) {
            subscriptionInterfaces?.onFail()
        }
    }

    /**
     * Acknowledges a subscription bought through Play Billing, builds an Adjust subscription event
     * and copies Adjust attribution onto the RevenueCat subscriber attributes.
     */
    private fun subPurchaseInApp(purchase: Purchase) {
        val token = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        // Needs init to have created billingClient. The acknowledge answer resets isSubPurchase in
        // subPurchaseInAppResult.
        billingClient!!.acknowledgePurchase(params) { billingResult ->
            subPurchaseInAppResult(billingResult)
        }

        // Currency comes from currentChoosePurchase, while price and product id come from
        // currentChoosePackage. A missing package gives a price of 0 and the product id "null".
        val currency = currentChoosePurchase?.currency
        val productId =
            currentChoosePackage?.product?.id

        /** Adjust events */
        val event =
            AdjustPlayStoreSubscription(
                currentChoosePackage?.product?.price?.amountMicros ?: 0L,
                currency,
                productId.toString(),
                JSONObject(purchase.originalJson).optString("orderId").let { if (TextUtils.isEmpty(it)) null else it },
                purchase.signature,
                purchase.purchaseToken
            ).apply {
                // A purchaseTime missing from the original JSON is set as 0.
                this.setPurchaseTime(
                    JSONObject(purchase.originalJson).optLong("purchaseTime")
                )
            }
        // A missing user or device id is sent as an empty string.
        event.addCallbackParameter("user_id", preferenceStorage.userID ?: "")
        event.addCallbackParameter("device_id", preferenceStorage.deviceId ?: "")
        try {
            // Each call below reads the attribution again. Adjust's tracker name is stored as the
            // keyword, its tracker token as the ad and its network as the media source.
            if (Adjust.getAttribution() != null) {
                Purchases.sharedInstance.setCampaign(Adjust.getAttribution().campaign)
                Purchases.sharedInstance.setAdGroup(Adjust.getAttribution().adgroup)
                Purchases.sharedInstance.setCreative(Adjust.getAttribution().creative)
                Purchases.sharedInstance.setKeyword(Adjust.getAttribution().trackerName)
                Purchases.sharedInstance.setAd(Adjust.getAttribution().trackerToken)
                Purchases.sharedInstance.setMediaSource(Adjust.getAttribution().network)
                Purchases.sharedInstance.setDisplayName(preferenceStorage.userProfile?.name)
                Purchases.sharedInstance.setEmail(preferenceStorage.userProfile?.email)
                Purchases.sharedInstance.setPushToken(preferenceStorage.devicePushToken)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Acknowledge response for a subscription purchase */
    private fun subPurchaseInAppResult(billingResult: BillingResult) {
        // Runs whatever the acknowledge result, so the next Play Billing update takes the one-time
        // path. It then sweeps held one-time purchases.
        isSubPurchase = false
        getQueryPurchases()
    }

    /**
     * Does nothing before init has created the client.
     */
    private fun getQueryPurchases() {
        billingClient?.let {
            val param = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
            it.queryPurchasesAsync(param) { billingResult, purchases ->
                onQueryPurchases(billingResult, purchases)
            }
        }
    }

    /**
     * Acknowledges a one-time purchase. A null token throws before any billing call is made.
     */
    private fun storePurchaseInApp(purchaseToken: String?, purchase: Purchase) {
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient!!.acknowledgePurchase(params) { billingResult ->
            storePurchaseInAppResult(billingResult, purchase, purchaseToken)
        }
    }

    /** Acknowledge response for storePurchaseInApp */
    private fun storePurchaseInAppResult(
        billingResult: BillingResult,
        purchase: Purchase,
        purchaseToken: String,
    ) {
        // On success, the stored error token is cleared and the receipt is built. Any other code
        // keeps the token in errorReceiptData.
        when (billingResult.responseCode) {
            0 -> {
                isSubPurchase = false
                preferenceStorage.errorReceiptData = null
                // Requires both currentChoosePackage and currentChoosePurchase to be set.
                // Otherwise the !! throws inside the billing callback.
                onProductPurchased(
                    currentChoosePackage!!,
                    currentChoosePurchase!!.productId,
                    purchase
                )
            }
            else -> {
                preferenceStorage.errorReceiptData = purchaseToken
            }
        }
    }

    /**
     * Acknowledges a purchase after verifyConsumePurchase has consumed it. The result only updates
     * errorReceiptData.
     */
    private fun storePurchaseInAppConsume(purchaseToken: String?) {
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient!!.acknowledgePurchase(params) { billingResult ->
            storePurchaseInAppConsumeResult(billingResult, purchaseToken)
        }
    }

    /**
     * Public entry point: consumes the token, and on success acknowledges it through
     * storePurchaseInAppConsume. The token the consume returns is passed in the productId
     * position.
     */
    fun verifyConsumePurchase(token: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        billingClient?.consumeAsync(params) { billingResult, s ->
            verifyConsumePurchaseResult(billingResult, token, s)
        }
    }

    /** Acknowledge response for storePurchaseInAppConsume */
    private fun storePurchaseInAppConsumeResult(
        billingResult: BillingResult,
        purchaseToken: String,
    ) {
        // errorReceiptData ends up holding the token only when the acknowledge fails, and is
        // cleared when it succeeds.
        when (billingResult.responseCode) {
            0 -> {
                preferenceStorage.errorReceiptData = null
            }
            else -> {
                preferenceStorage.errorReceiptData = purchaseToken
            }
        }
    }

    /**
     * Sends one Adjust event for the first store item whose productId equals skuDetails, then
     * returns, even if building or tracking the event threw. The Bundle is filled but not passed
     * on in this method.
     */
    fun sendInAppEvent(skuDetails: String, orderId: String?) {
        storeItems.forEach {
            if (it.productId == skuDetails) {
                try {
                    val params = Bundle()
                    params.putString("currency", it.currency)
                    params.putString("sku", skuDetails)
                    params.putFloat("price", it.priceDouble.toFloat())
                    params.putString("transactionId", orderId)
                    val event =
                        AdjustEvent("ADJUST_EVENT_TOKEN")
                    var userId = preferenceStorage.userID
                    // Falls back to the profile id as a string. With no profile, this yields the
                    // text "null".
                    if (userId == null) {
                        userId = preferenceStorage.userProfile?.id.toString()
                    }
                    event.addCallbackParameter("user_id", userId)
                    event.addCallbackParameter("device_id", preferenceStorage.deviceId ?: "")
                    // Revenue comes from adjustPrice, and 0 when it is unset, not from
                    // priceDouble.
                    event.setRevenue((it.adjustPrice ?: 0f).toDouble(), it.currency)
                    Adjust.trackEvent(event)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return
            }
        }
    }


    /**
     * Derives price, currency and dates from the package and CustomerInfo, saves them as the last
     * receipt and, when isReceipt, marks the user premium. It logs the purchase to analytics and
     * returns the report parameters.
     */
    fun subscriptionSuccessReport(
        transaction: String?,
        customerInfo: CustomerInfo?,
        p: Package?,
        title: String?,
        isReceipt: Boolean = true,
    ): SubscriptionReportParam {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Converts micros to units, for example 4,990,000 becomes 4.99.
        val price: Float? = p?.let {
            it.product?.price?.amountMicros?.div(1_000_000f)
        }
        val currency = p?.product?.price?.currencyCode ?: ""
        // The descending sort picks the latest purchase date, and the next line picks the latest
        // expiration date. SimpleDateFormat.format rejects null, so customerInfo must carry at
        // least one date of each kind.
        val transactionDate = formatter.format(customerInfo?.allPurchaseDatesByProduct?.values?.sortedByDescending { it }?.firstOrNull())
        val expirationDate = formatter.format(customerInfo?.allExpirationDatesByProduct?.values?.sortedByDescending { it }?.firstOrNull())
        val productId = p?.product?.id

        // A null latest expiration date is stored as the text "null". The same applies to a null
        // price on the next line.
        preferenceStorage.latestExpirationDate = customerInfo?.latestExpirationDate.toString()
        preferenceStorage.lastReceiptDataPrice = price.toString()
        preferenceStorage.lastReceiptCurrency = currency
        preferenceStorage.lastReceiptData = title
        preferenceStorage.lastReceiptDataTransactionDate = transactionDate
        preferenceStorage.lastReceiptDataExpirationDate = expirationDate.toString()
        preferenceStorage.lastReceiptProductId = productId

        // The premium flag and userLevel are written only when isReceipt is true and the user is
        // not already premium.
        if (isReceipt) {
            if (preferenceStorage.isPremium.not()) {
                preferenceStorage.isPremium = true
                preferenceStorage.userLevel = UserTypes.PREMIUM.value
            }
        }

        // The title is sent as transactionId. expirationDate is passed by position, after
        // transactionDate.
        val subReportParam = SubscriptionReportParam(
            price = price ?: 0f,
            currency = currency,
            transactionId = title ?: "",
            transactionDate = transactionDate,
            expirationDate,
            productId = productId ?: "")

        // Missing values are logged as an empty product id, a price of 0 and the title "0".
        firebaseAnalyticsHelper.logPurchase(productId ?: "", price ?: 0f, currency, title ?: "0")

        return subReportParam
    }

}
