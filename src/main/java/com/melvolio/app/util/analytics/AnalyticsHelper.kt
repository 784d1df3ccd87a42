/*
 * Declares the analytics calls the app makes: user properties, screen and popup views, purchases
 * and UI events, with the destination left to each implementation.
 */
package com.melvolio.app.util.analytics

interface AnalyticsHelper {

    fun setUserId(userId: Int)

    fun setUserSignedIn(signedIn: Boolean)

    fun sendScreenViewAndClassName(screenName: String, className: String)

    fun setUserCampaignNotification(isEnable: Boolean)

    fun setNewReaderNotification(isEnable: Boolean)

    fun setUserMembership(membership: String)

    fun sendPopupView(popupName: String, category: String? = null)

    fun logPurchase(
        purchaseName: String,
        purchasePrice: Float,
        currencyCode: String,
        orderId: String
    )

    /**
     * eventAction has a default but eventLabel, which follows it, has none, so callers that leave
     * out eventAction must pass eventLabel by name.
     */
    fun logUiEventName(eventCategory: String, eventAction: String? = null, eventLabel: String)

    fun logUiEventNameWithoutAdmost(eventCategory: String, eventLabel: String? = null)

    fun logUiEvent(
        eventCategory: String,
        eventAction: String? = null,
        eventLabel: String? = null,
        label: String?
    )
}
