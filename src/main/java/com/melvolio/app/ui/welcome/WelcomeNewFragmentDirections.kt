/*
 * Builds navigation actions out of the welcome screen. One action is defined locally and goes to
 * the premium success destination; its arguments are packed into a Bundle whenever they are read.
 * The other companion factories forward to MobileNavigationDirections with their own defaults, so
 * callers here receive the same NavDirections objects that the shared graph gives.
 */
package com.melvolio.app.ui.welcome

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

/**
 * The private constructor keeps the class from being instantiated, so callers use only the
 * companion factories.
 */
class WelcomeNewFragmentDirections private constructor() {
  public data class WelcomePageToPremiumSuccess(
    public val subscriptionReportParam: SubscriptionReportParam? = null,
    public val previousPage: String? = null,
  ) : NavDirections {
    /**
     * This is a fixed action id that the NavController resolves against the graph, and both
     * arguments travel in the Bundle below.
     */
    public override val actionId: Int = R.id.welcomePageToPremiumSuccess

    /**
     * A new Bundle is built on every read from the current property values, and its keys must
     * match the argument names declared for the destination.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so a null param is still
        // stored as a null Parcelable. If the class were neither Parcelable nor Serializable, the
        // key would be left out altogether.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putParcelable("subscriptionReportParam",
              this.subscriptionReportParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putSerializable("subscriptionReportParam",
              this.subscriptionReportParam as Serializable?)
        }
        // A null previousPage is still written, so the key is present and holds null.
        result.putString("previousPage", this.previousPage)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory here that builds a locally defined action, and calling it with no
     * arguments yields a Bundle that holds two null entries.
     */
    public fun welcomePageToPremiumSuccess(param: SubscriptionReportParam? = null, previousPage:
        String? = null): NavDirections = WelcomePageToPremiumSuccess(param,
        previousPage)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun actionNavigationMainToHarmonyReadingFragment(friendName: String?, signs: Signs?,
        reason: String?, yourSignName: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
        reason, yourSignName)

    public fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    public fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    public fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?, productInfo:
        FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
  }
}
