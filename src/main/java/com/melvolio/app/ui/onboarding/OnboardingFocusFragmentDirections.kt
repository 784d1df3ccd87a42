/*
 * Builds NavDirections for the onboarding focus screen: the same global actions forwarded to
 * MobileNavigationDirections, plus one local action to the premium success screen. That local
 * action is a data class, so two instances with equal fields compare equal. Its arguments Bundle
 * is rebuilt from the two optional fields on each read.
 */
package com.melvolio.app.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections
import java.io.Serializable

class OnboardingFocusFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToCoffeeUpload(mode: Int = 0):
        NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName,
        signs, reason, yourSignName)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)

    /**
     * Both arguments default to null. Calling this with no arguments gives a Bundle where both
     * keys map to null.
     */
    fun onboardingFocusToPremiumSuccess(subscriptionReportParam: SubscriptionReportParam? = null,
        previousPage: String? = null): NavDirections =
        OnboardingFocusToPremiumSuccess(subscriptionReportParam, previousPage)
  }

  /**
   * Being a data class, two instances with the same subscriptionReportParam and previousPage are
   * equal and share a hash code.
   */
  data class OnboardingFocusToPremiumSuccess(
    val subscriptionReportParam: SubscriptionReportParam? = null,
    val previousPage: String? = null,
  ) : NavDirections {
    /**
     * Ties this action to the onboardingFocusToPremiumSuccess id in the navigation resources.
     */
    override val actionId: Int = R.id.onboardingFocusToPremiumSuccess

    /**
     * This is a getter rather than a stored value, so every read builds a fresh Bundle. Changing
     * one Bundle leaves the object and later reads unaffected.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared class of SubscriptionReportParam, not on the field's
        // value, so every call takes the same branch. A null field is still stored under the key.
        // If the type were neither Parcelable nor Serializable, the key would be left out
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putParcelable("subscriptionReportParam", this.subscriptionReportParam)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putSerializable("subscriptionReportParam", this.subscriptionReportParam as
              Serializable?)
        }
        // previousPage is always written, so a null value shows up as a key mapped to null rather
        // than a missing key.
        result.putString("previousPage", this.previousPage)
        return result
      }
  }
}
