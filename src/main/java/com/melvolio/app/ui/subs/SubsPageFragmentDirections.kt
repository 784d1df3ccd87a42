/*
 * Builds the navigation actions available from the subscription page. The action to the premium
 * success screen is defined here: it packs its two optional arguments into a Bundle under fixed
 * keys. Every other companion function passes its arguments unchanged to the matching
 * MobileNavigationDirections function and keeps the same defaults. Because the constructor is
 * private, callers reach these actions only through the companion object.
 */
package com.melvolio.app.ui.subs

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

class SubsPageFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal, and the action id is
   * included in that comparison.
   */
  data class SubsPageToPremiumSuccess(
    public val subscriptionReportParam: SubscriptionReportParam? = null,
    public val previousPage: String? = null,
  ) : NavDirections {
    /**
     * This id is fixed for every instance, so only the two arguments vary between instances.
     */
    override val actionId: Int = R.id.subsPageToPremiumSuccess

    /**
     * A new Bundle is built on each read, so changing the returned Bundle never affects the
     * action's fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared class, not on the runtime value. Parcelable is
        // checked first, so a type that implements both interfaces is stored as Parcelable. If the
        // type implements neither, the key is left out entirely.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putParcelable("subscriptionReportParam",
              this.subscriptionReportParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          // This branch runs only when the type is Serializable but not Parcelable. A null field
          // is still written under the key as null.
          result.putSerializable("subscriptionReportParam",
              this.subscriptionReportParam as Serializable?)
        }
        // The string is written even when it is null, so this key is present in every Bundle.
        result.putString("previousPage", this.previousPage)
        return result
      }
  }

  public companion object {
    public fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName,
        signs, reason, yourSignName)

    public fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        productIsEnabled)

    public fun mainToDailyMotivationFragment(categoryModel:
        MotivationalCategoryData?, productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)

    public
        /**
         * With both defaults applied, the resulting Bundle holds null under previousPage, and null
         * under subscriptionReportParam if the type qualifies.
         */
        fun subsPageToPremiumSuccess(subscriptionReportParam: SubscriptionReportParam? = null,
        previousPage: String? = null): NavDirections =
        SubsPageToPremiumSuccess(subscriptionReportParam, previousPage)
  }
}
