/*
 * Supplies the navigation actions available from the astrology screen as NavDirections objects,
 * which the Navigation library reads through actionId and arguments. Only the move to the premium
 * success screen is built here, with its own argument bundle. Every other action forwards its
 * parameters to MobileNavigationDirections and returns that result unchanged.
 */
package com.melvolio.app.ui.astrology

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

class AstrologyFragmentDirections private constructor() {
  data class AstrologyToPremiumSuccess(
    val subscriptionReportParam: SubscriptionReportParam? = null,
    val previousPage: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.astrologyToPremiumSuccess

    /**
     * The bundle is built anew on each read, so changing a returned bundle never alters the action
     * itself.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check picks the put method at run time; if SubscriptionReportParam is neither
        // Parcelable nor Serializable, the key is left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putParcelable("subscriptionReportParam",
              this.subscriptionReportParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          result.putSerializable("subscriptionReportParam", this.subscriptionReportParam as
              Serializable?)
        }
        // previousPage is always written, null included, so the key is present even when no value
        // was given.
        result.putString("previousPage", this.previousPage)
        return result
      }
  }

  /**
   * Apart from astrologyToPremiumSuccess, each function only forwards its arguments, and its
   * defaults (0 for counts, ids and birthTime, true for the two flags) are applied before
   * forwarding.
   */
  companion object {
    public fun actionNavigationMainToCoffeeUpload(
      subscriptionCount: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(subscriptionCount)

    public fun actionNavigationMainToHarmonyReadingFragment(
      text: String,
      signs: Signs,
      name: String,
      birthTime: Int = 0
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(text, signs, name, birthTime)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * The parameter named currentFragmentName here becomes the previousPage property and bundle
     * key.
     */
    public fun astrologyToPremiumSuccess(
      subscriptionReportParam: SubscriptionReportParam? = null,
      currentFragmentName: String? = null
    ): NavDirections = AstrologyToPremiumSuccess(subscriptionReportParam,
        currentFragmentName)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(productId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(productId)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToDailyMotivationFragment(dataModel: MotivationalCategoryData,
        productInfo: FortuneInfoModel, enterHelpScreen: Boolean = true):
        NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(dataModel, productInfo, enterHelpScreen)

    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel,
        canOpenDailyModel: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, canOpenDailyModel)
  }
}
