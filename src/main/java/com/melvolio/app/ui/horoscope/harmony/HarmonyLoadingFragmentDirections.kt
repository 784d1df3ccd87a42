/*
 * Supplies the navigation targets reachable from the harmony loading screen. The nested action
 * class packs the friend name, signs, reason and sign number into a Bundle under the same keys
 * that HarmonyReadingFragmentArgs.fromBundle reads back. All other companion functions only pass
 * their arguments on to MobileNavigationDirections and return its NavDirections unchanged.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import java.io.Serializable

class HarmonyLoadingFragmentDirections private constructor() {
  /**
   * Value holder for the loading-to-reading action; being a data class, two instances with equal
   * arguments compare equal. yourSignName is the only argument with a default, 0.
   */
  data class ActionHarmonyLoadingFragmentToHarmonyReadingFragment(
    public val friendName: String?,
    public val signs: Signs?,
    public val reason: String?,
    public val yourSignName: Int = 0
  ) : NavDirections {
    /**
     * Navigation looks up the destination by this id, so it has to match an action declared for
     * the loading screen.
     */
    public override val actionId: Int =
        R.id.action_harmonyLoadingFragment_to_harmonyReadingFragment

    /**
     * A new Bundle is built on every read, so later reads reflect the current field values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("friendName", this.friendName)
        // The test is on the class Signs, not on the value, so every call takes the same branch. A
        // null signs is still stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putParcelable("signs", this.signs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putSerializable("signs", this.signs as Serializable?)
        } else {
          throw UnsupportedOperationException(Signs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // yourSignName is always written, even when it is 0, so the receiving side never needs its
        // default.
        result.putInt("yourSignName", this.yourSignName)
        result.putString("reason", this.reason)
        return result
      }
  }

  public companion object {
    /**
     * The constructor is private, so these companion functions are the only entry points.
     */
    public fun actionNavigationMainToCoffeeUpload(yourSignName: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(yourSignName)

    /**
     * This is the only function here that builds the local action class. For example, ("x", s,
     * "y") gives yourSignName 0.
     */
    public fun actionHarmonyLoadingFragmentToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections = ActionHarmonyLoadingFragmentToHarmonyReadingFragment(friendName,
        signs, reason, yourSignName)

    public fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
        reason, yourSignName)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(yourSignName: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(yourSignName)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToDailyMotivationFragment(
      motivationalCategoryData: MotivationalCategoryData?,
      productInfo: FortuneInfoModel?,
      needLoading: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalCategoryData,
        productInfo, needLoading)

    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        needLoading: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, needLoading)
  }
}
