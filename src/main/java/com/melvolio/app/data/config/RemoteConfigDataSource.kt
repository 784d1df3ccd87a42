/*
 * Declares the remote configuration contract: one suspending sync call plus read-only accessors
 * for ad controls, server endpoint parts, feature and maintenance flags, update settings and
 * localized texts. Whether values reflect the latest sync is left to implementations.
 */
package com.melvolio.app.data.config

import com.melvolio.app.model.api.LocalizedString
import com.melvolio.app.model.config.BannerControl
import com.melvolio.app.model.config.EarnCreditsControl
import com.melvolio.app.model.config.HomePageNoticeBoard
import com.melvolio.app.model.config.InterstitialControl
import com.melvolio.app.model.config.NoSessionForDaysTexts
import com.melvolio.app.model.config.PremiumText
import com.melvolio.app.model.config.RewardedControl
import org.json.JSONException

interface RemoteConfigDataSource {
    suspend fun sync()
    val rewaredControl: RewardedControl
    val interstitialControl: InterstitialControl
    val bannerControl: BannerControl
    val promoCodeLength: Int
    val apiPath: String
    val baseUrl: String
    val isMaintenance: Boolean
    /**
     * The annotation adds a throws clause to the generated getter, so Java callers must handle
     * JSONException while Kotlin callers need not.
     */
    @get:Throws(JSONException::class)
    val forceUpdateVersionCode: Int
    val isLocalNotificationsEnabled: Boolean
    val isPromoEnabled: Boolean
    val forceUpdateMessage: LocalizedString
    fun instagramUrl(): String
    fun adWatchTime(): Int
    fun homepageNoticeBoard(): HomePageNoticeBoard
    fun noSessionForDaysTexts(): NoSessionForDaysTexts
    val titleLanguage: String
    val premiumText: PremiumText
    val earnCreditsList: EarnCreditsControl
}
