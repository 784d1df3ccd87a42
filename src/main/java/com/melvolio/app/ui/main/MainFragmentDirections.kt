/*
 * Builds navigation actions that leave the main screen. Two nested data classes carry their own
 * action ids and pack their fields into a Bundle. The companion's factory methods either construct
 * those classes or pass their arguments unchanged to MobileNavigationDirections. The private
 * constructor means callers only use the companion methods, and each returned NavDirections builds
 * its argument Bundle when `arguments` is read.
 */
package com.melvolio.app.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import java.io.Serializable

class MainFragmentDirections private constructor() {
  /**
   * Holds the arguments for the compatibility reading action. `yourSignName` defaults to 0 when
   * omitted, and the other three fields may be null.
   */
  data class MainPageToCompabilityReading(
    val friendName: String?,
    public val signs: Signs?,
    public val reason: String?,
    public val yourSignName: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.mainPageToCompabilityReading

    /**
     * Each read of this property builds a new Bundle, so changes made to one result never reach
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("friendName", this.friendName)
        // The storage method depends on whether the Signs class implements Parcelable or
        // Serializable, checked at runtime. If it implements neither, this getter throws even when
        // `signs` is null.
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putParcelable("signs", this.signs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putSerializable("signs", this.signs as Serializable?)
        } else {
          throw UnsupportedOperationException(Signs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The values are stored under keys equal to the property names. A null `friendName` or
        // `reason` is stored as a null entry rather than left out.
        result.putInt("yourSignName", this.yourSignName)
        result.putString("reason", this.reason)
        return result
      }
  }

  /**
   * Both fields default to null, so `mainPageToPremiumSuccess()` with no arguments yields a Bundle
   * whose two keys hold null.
   */
  data class MainPageToPremiumSuccess(
    public val subscriptionReportParam: SubscriptionReportParam? = null,
    public val previousPage: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.mainPageToPremiumSuccess

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no else branch here. If SubscriptionReportParam implements neither interface,
        // the key is left out of the Bundle and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putParcelable("subscriptionReportParam", this.subscriptionReportParam as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putSerializable("subscriptionReportParam", this.subscriptionReportParam as
              Serializable?)
        }
        result.putString("previousPage", this.previousPage)
        return result
      }
  }

  companion object {
    /**
     * These methods forward to MobileNavigationDirections with the same arguments and defaults.
     * For example, `actionNavigationMainToCoffeeUpload()` passes mode 0.
     */
    public fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs, reason,
        yourSignName)

    public fun fortuneInputScreen(fortuneId: Int = 0):
        NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        productIsEnabled)

    public fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true):
        NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)

    /**
     * Unlike the forwarding methods above, this one and the next build the local data classes,
     * which carry this file's own action ids.
     */
    public fun mainPageToCompabilityReading(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections = MainPageToCompabilityReading(friendName, signs, reason,
        yourSignName)

    public fun mainPageToPremiumSuccess(
      subscriptionReportParam: SubscriptionReportParam? = null,
      previousPage: String? = null
    ): NavDirections = MainPageToPremiumSuccess(subscriptionReportParam, previousPage)
  }
}
