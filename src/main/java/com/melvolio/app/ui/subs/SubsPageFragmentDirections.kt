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

/**
 * Holds the navigation actions available from the subscription page. Its constructor is private,
 * so it is only used through the companion object.
 */
class SubsPageFragmentDirections private constructor() {
  data class SubsPageToPremiumSuccess(
    public val subscriptionReportParam: SubscriptionReportParam? = null,
    public val previousPage: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.subsPageToPremiumSuccess

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If it implements neither, the "subscriptionReportParam" key is left out of
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          // A null parameter still writes the key, holding null.
          result.putParcelable("subscriptionReportParam",
              this.subscriptionReportParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putSerializable("subscriptionReportParam",
              this.subscriptionReportParam as Serializable?)
        }
        // Written even when previousPage is null, so this key is always present in the bundle.
        result.putString("previousPage", this.previousPage)
        return result
      }
  }

  public companion object {
    /**
     * Every action except the last forwards to MobileNavigationDirections with the same defaults.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      headerTile: String?,
      id: Signs?,
      analyzeTypeText: String?,
      type: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(headerTile,
        id, analyzeTypeText, type)

    public fun actionNavigationMainToCoffeeUpload(type: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(type)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun fortuneInputScreen(type: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(type)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun mainToMotivationSelectCategoryFragment(fortuneInfo: FortuneInfoModel?,
        isExitOnBackDispatcher: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfo,
        isExitOnBackDispatcher)

    public fun mainToDailyMotivationFragment(directionsGetter:
        MotivationalCategoryData?, fortuneInfo: FortuneInfoModel?,
        isExitOnBackDispatcher: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(directionsGetter, fortuneInfo,
        isExitOnBackDispatcher)

    public
        fun subsPageToPremiumSuccess(subscriptionReportParam: SubscriptionReportParam? = null,
        previousPage: String? = null): NavDirections =
        SubsPageToPremiumSuccess(subscriptionReportParam, previousPage)
  }
}
