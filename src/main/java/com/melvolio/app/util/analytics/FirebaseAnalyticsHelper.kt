/*
 * Sends the app's user properties and events to Firebase Analytics, and sends some of them to
 * Adjust and Singular as well. Each Firebase event is named after its item id or event name and
 * carries a Bundle with ITEM_ID, ITEM_NAME and sometimes CONTENT_TYPE. The ProductType dispatchers
 * (start, read, rewarded, complete) look up an Events entry for the product and pass its eventName
 * to Firebase through logUiEvent. Some of them also pass its eventAdjustId to Adjust through
 * eventLog, or its eventName to Singular through sendSingularEvent. Adjust events from eventLog
 * read the signed-in profile and device id from PreferenceStorage at the moment of the call.
 */
package com.melvolio.app.util.analytics

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import com.singular.sdk.Singular

/**
 * Implements AnalyticsHelper on top of three SDKs. The Firebase client is fetched once, at
 * construction, while Adjust and Singular are called through their static entry points.
 */
class FirebaseAnalyticsHelper(
    var context: Context,
    var preferenceStorage: PreferenceStorage
) : AnalyticsHelper {

    /**
     * FirebaseAnalytics.getInstance returns the process-wide shared instance, so each helper built
     * from any Context writes to the same Firebase client.
     */
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Keys for user properties and event parameters; the Firebase setters and Bundles in this
     * class use these keys for user properties and content types.
     */
    companion object {
        private const val U_PROP_USER_ID = "user_id"
        private const val U_PROP_USER_MEMBERSHIP = "user_membership"
        private const val U_PROP_USER_SIGNED_IN = "user_signed_in"
        private const val U_PROP_NEW_READER_NOTIFICATION = "new_reader_notification"
        private const val U_PROP_CAMPAIGN_NOTIFICATION = "campaign_notification"
        private const val A_CONTENT_TYPE_POPUP_VIEW = "popup"
        private const val A_CONTENT_TYPE_SCREEN_VIEW = "screen"
        private const val A_CONTENT_TYPE_UI_EVENT = "ui_event"
        private const val A_CONTENT_TYPE_FILTER_UPDATE = "filter_update"
        private const val A_KEY_SCREEN = "screen"
        private const val A_KEY_ONLY_ONLINE = "only_online"
        private const val A_KEY_CURRENCY = "currency"
        private const val A_KEY_PRICE = "price"
        private const val EVENT_PURCHASE = "purchase"
        private const val A_KEY_UI_ACTION = "ui_action"
    }

    /**
     * Records the numeric id twice: as Firebase's built-in user id and as the "user_id" user
     * property. Both use the decimal string, so id 42 becomes "42" in each.
     */
    override fun setUserId(id: Int) {
        firebaseAnalytics.setUserId(id.toString())
        firebaseAnalytics.setUserProperty(U_PROP_USER_ID, id.toString())
    }

    /**
     * The membership string is stored as given, so later calls replace the earlier value of the
     * same property.
     */
    override fun setUserMembership(membership: String) {
        firebaseAnalytics.setUserProperty(U_PROP_USER_MEMBERSHIP, membership)
    }

    /**
     * Booleans become the strings "true" or "false", because Firebase user properties only hold
     * strings; the two notification setters below do the same.
     */
    override fun setUserSignedIn(signedIn: Boolean) {
        firebaseAnalytics.setUserProperty(U_PROP_USER_SIGNED_IN, signedIn.toString())
    }

    override fun setNewReaderNotification(enabled: Boolean) {
        firebaseAnalytics.setUserProperty(U_PROP_NEW_READER_NOTIFICATION, enabled.toString())
    }

    override fun setUserCampaignNotification(enabled: Boolean) {
        firebaseAnalytics.setUserProperty(U_PROP_CAMPAIGN_NOTIFICATION, enabled.toString())
    }

    /**
     * Logs a Firebase event whose name is popupName, with popupName also filling ITEM_ID and
     * ITEM_NAME. The name must therefore meet Firebase's event-name rules.
     */
    override fun sendPopupView(popupName: String, popupClass: String?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, popupName)
            putString(FirebaseAnalytics.Param.ITEM_NAME, popupName)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, A_CONTENT_TYPE_POPUP_VIEW)
        }
        firebaseAnalytics.logEvent(popupName, bundle)
    }

    /**
     * Screen views go out as a custom event named after screenName rather than as Firebase's
     * screen_view event. ITEM_NAME holds the class name, so reports can tell apart screens that
     * share a name.
     */
    override fun sendScreenViewAndClassName(screenName: String, screenClass: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, screenName)
            putString(FirebaseAnalytics.Param.ITEM_NAME, screenClass)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, A_CONTENT_TYPE_SCREEN_VIEW)
        }
        firebaseAnalytics.logEvent(screenName, bundle)
    }

    /**
     * Sends a Firebase-only event named itemId. A null itemName or contentType is stored as an
     * empty string, so the bundle always carries all three keys.
     */
    override fun logUiEvent(itemId: String, itemName: String?, contentType: String?, adjustId: String?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName ?: "")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType ?: "")
        }
        firebaseAnalytics.logEvent(itemId, bundle)
    }

    /**
     * Same shape as logUiEvent, but without CONTENT_TYPE; the screen name goes into ITEM_NAME, or
     * an empty string when it is null.
     */
    override fun logUiEventName(event: String, screen: String?, adjustEventToken: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, event)
            putString(FirebaseAnalytics.Param.ITEM_NAME, screen ?: "")
        }
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Firebase-only event with ITEM_ID and ITEM_NAME; callers such as socialEvents pair it with
     * their own eventLog call when Adjust should see the event too.
     */
    override fun logUiEventNameWithoutAdmost(itemId: String, itemName: String?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName ?: "")
        }
        firebaseAnalytics.logEvent(itemId, bundle)
    }

    /**
     * Reports one purchase to all three SDKs in turn: a Firebase event named itemId, an Adjust
     * PremiumComplete event carrying revenue and order id, and a Singular PremiumComplete event.
     */
    override fun logPurchase(itemId: String, purchasePrice: Float, currency: String, orderId: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            // Price is sent to Firebase as a string. For example, 4.99f becomes "4.99".
            putString(FirebaseAnalytics.Param.PRICE, purchasePrice.toString())
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_PURCHASE)
        }
        firebaseAnalytics.logEvent(itemId, bundle)

        // The Adjust token is fixed to PremiumComplete whatever itemId is, so every purchase lands
        // on the same Adjust event.
        val event = AdjustEvent(Events.PremiumComplete.eventAdjustId)
        // Float widening is not exact: 4.99f becomes 4.989999771118164 as a Double, so the revenue
        // Adjust receives can differ slightly from the Firebase price string.
        event.setRevenue(purchasePrice.toDouble(), currency)
        event.setOrderId(orderId)
        Adjust.trackEvent(event)
        sendSingularEvent(Events.PremiumComplete.eventName)
        Timber.d("")
    }

    /**
     * Returns quietly if Singular has no instance or the name is null or empty.
     */
    fun sendSingularEvent(eventName: String?) {
        Singular.event(eventName)
    }

    /**
     * Handles the click that starts a product. Each listed product sends its click event to Adjust
     * and Firebase, and most then add a guest-only homepage event. Null or unlisted types send
     * nothing.
     */
    fun startFortuneEvent(type: ProductType?) {
        when (type) {
            ProductType.kahve -> {
                Events.CoffeeCupClickAndroid.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
                // Only reaches Firebase when no user is signed in; see guestUserFortuneEvent.
                guestUserFortuneEvent(Events.GuestHomepageCoffeeClick)
            }
            ProductType.drinkforme -> {
                Events.DrinkForMeClickAndroid.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
                guestUserFortuneEvent(Events.GuestHomepageDrinkForMeClick)
            }
            ProductType.tarot -> {
                Events.TarotCardsClickAndroid.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
                guestUserFortuneEvent(Events.GuestHomepageTarotClick)
            }
            // Clairvoyance and compatibility have no guest homepage event, so signed-in and guest
            // users produce the same events here.
            ProductType.durugoru -> {
                Events.ClairvoyanceClickAndroid.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.cin -> {
                Events.TheGenieClickAndroid.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
                guestUserFortuneEvent(Events.GuestHomepageGenieClick)
            }
            ProductType.astroloji -> {
                Events.HoroscopeClickAndroid.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
                guestUserFortuneEvent(Events.GuestHomepageHoroscopeClick)
            }
            ProductType.biorhythm -> {
                Events.BiorhythmClick.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
                guestUserFortuneEvent(Events.GuestHomepageBiorhythmClick)
            }
            ProductType.compatibility -> {
                Events.CompatibilityClick.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            // Motivational has no click event of its own. It only produces the guest homepage
            // event, so a signed-in user's tap is not recorded here.
            ProductType.motivational -> {
                guestUserFortuneEvent(Events.GuestHomepageMotivationClick)
            }
            else -> {}
        }
    }

    /**
     * Handles a product's reading being shown. Most types go to Singular and Firebase, while
     * manifesto goes to Adjust and Firebase instead. Null or unlisted types send nothing.
     */
    fun readFortuneEvent(type: ProductType?) {
        when (type) {
            ProductType.kahve -> {
                Events.CoffeeCupReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.drinkforme -> {
                Events.DrinkForMeReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.tarot -> {
                Events.TarotReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.durugoru -> {
                Events.ClairvoyanceReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.cin -> {
                Events.TheGenieReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.astroloji -> {
                Events.DailyAstrologyReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.biorhythm -> {
                Events.BiorhythmReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.compatibility -> {
                Events.DailyLoveCompatibilityReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.dream_fortune -> {
                Events.DreamInterpretationReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            // Unlike the other readings, this branch uses eventLog, so the Adjust event carries
            // the user_id and device_id callback parameters.
            ProductType.manifesto -> {
                Events.ManifestImpression.also {
                    eventLog(eventAdjustId = it.eventAdjustId)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.handreading -> {
                Events.PalmistryReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.motivational -> {
                Events.DailyMotivationReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.dailymoon -> {
                Events.MoonCalendarReading.also {
                    sendSingularEvent(it.eventName)
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            else -> {}
        }
    }

    /**
     * Rewarded-ad completions are sent to Firebase only; nothing here calls Adjust or Singular.
     * Types not listed, and null, send nothing.
     */
    fun rewardedFortuneEvent(type: ProductType?) {
        when (type) {
            ProductType.expressReadingRewarded -> {
                Events.ExpressAdsRewarded.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.giftGoldPopupRewarded -> {
                Events.GiftGoldPopupRewarded.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.kahve -> {
                Events.CoffeeCupRewardedAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.drinkforme -> {
                Events.CoffeeCupRewardedAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.tarot -> {
                Events.TarotCardsRewardedAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.durugoru -> {
                Events.ClairvoyanceRewardedAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.cin -> {
                Events.TheGenieRewardedAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.astroloji -> {
                Events.HoroscopeRewardedAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.biorhythm -> {
                Events.BiorhythmRewarded.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            else -> {}
        }
    }


    /**
     * Handles a product being sent off. The event goes to Adjust first and then to Firebase, and
     * only five product types are covered. Astroloji maps to DailyHoroscopeClick rather than to a
     * Sent event.
     */
    fun completeFortuneEvent(type: ProductType?) {
        when (type) {
            ProductType.kahve -> {
                eventLog(Events.CoffeeCupSentAndroid.eventAdjustId)
                Events.CoffeeCupSentAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.drinkforme -> {
                eventLog(Events.DrinkForMeSentAndroid.eventAdjustId)
                Events.DrinkForMeSentAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.tarot -> {
                eventLog(Events.TarotCardsSentAndroid.eventAdjustId)
                Events.TarotCardsSentAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.durugoru -> {
                eventLog(Events.ClairvoyanceSentAndroid.eventAdjustId)
                Events.ClairvoyanceSentAndroid.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            ProductType.astroloji -> {
                eventLog(Events.DailyHoroscopeClick.eventAdjustId)
                Events.DailyHoroscopeClick.also {
                    logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
                }
            }
            else -> {}
        }
    }

    /**
     * Product-independent completion event, sent to Singular and Firebase but not to Adjust.
     */
    fun uniqueFortuneComplete() {
        Events.UniqueFortuneComplete.also {
            sendSingularEvent(it.eventName)
            logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
        }
    }

    /**
     * Same Events entry as the expressReadingRewarded branch of rewardedFortuneEvent, but this
     * path also sends it to Adjust.
     */
    fun expressRewardedEvent() {
        Events.ExpressAdsRewarded.also {
            eventLog(eventAdjustId = it.eventAdjustId)
            logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
        }
    }

    /**
     * Sends the bottom-bar social icon tap to Adjust, with user and device parameters, and to
     * Firebase.
     */
    fun socialBottomBarIconClick() {
        Events.SocialBottomBarIconClick.also {
            eventLog(eventAdjustId = it.eventAdjustId)
            logUiEvent(it.eventName, it.eventName, null, it.eventAdjustId)
        }
    }

    /**
     * Guest-only event: it logs only while PreferenceStorage reports no signed-in user. The screen
     * is fixed to "MainFragment", so the event's ITEM_NAME always reads that value.
     */
    fun guestUserFortuneEvent(event: Events) {
        if (!preferenceStorage.isUserSignedIn()) {
            logUiEventName(event.eventName, "MainFragment", event.eventAdjustId)
        }
    }

    /**
     * The same string is used both as the Adjust event token and as the Firebase event name, and
     * ITEM_NAME is sent empty.
     */
    fun socialEvents(eventName: String) {
        eventLog(eventName)
        logUiEventNameWithoutAdmost(eventName, "")
    }

    /**
     * Adjust receives the event's token. Firebase receives the event name as ITEM_ID and the
     * Adjust token as ITEM_NAME.
     */
    fun socialEvents(event: Events) {
        eventLog(eventAdjustId = event.eventAdjustId)
        logUiEventNameWithoutAdmost(event.eventName, event.eventAdjustId)
    }

    /**
     * Builds and tracks one Adjust event for the given token, with the user id and device id
     * attached as callback parameters.
     */
    fun eventLog(eventAdjustId: String) {
        val event = AdjustEvent(eventAdjustId)

        // With no stored profile, or a null id, the user id falls back to 0, so guests are sent
        // "0".
        val userId = preferenceStorage.getUserProfile()?.id ?: 0
        event.addCallbackParameter("user_id", userId.toString())
        // A null device id is sent as an empty string, so the device_id key is always present.
        event.addCallbackParameter("device_id", preferenceStorage.getDeviceId().orEmpty())

        // This is the Adjust path shared by the dispatchers above; changing the parameters here
        // changes every Adjust event from eventLog at once.
        Adjust.trackEvent(event)
    }
}
