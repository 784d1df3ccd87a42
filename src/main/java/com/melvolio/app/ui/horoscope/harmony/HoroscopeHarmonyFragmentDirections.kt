/*
 * Builds the navigation actions that lead away from the horoscope harmony screen. Each action is a
 * NavDirections that pairs a destination action id with a Bundle of arguments. The one action
 * local to this screen is a data class whose arguments getter packs friendName, signs and
 * yourSignName each time it is read. The companion's remaining functions pass their parameters
 * straight to MobileNavigationDirections, so callers reach every action from one place.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import java.io.Serializable

class HoroscopeHarmonyFragmentDirections private constructor() {
  /**
   * Equality and copy come from the data class, so two actions with the same friend, signs and
   * sign number compare equal.
   */
  data class ActionHoroscopeHarmonyFragmentToHarmonyLoadingFragment(
    public val friendName: String,
    public val signs: Signs,
    public val yourSignName: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_horoscopeHarmonyFragment_to_harmonyLoadingFragment

    /**
     * A new Bundle is built on every read of arguments, so changes made to a returned Bundle do
     * not carry over to the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("friendName", this.friendName)
        // The type test runs against Signs's class at runtime, and Parcelable is tried first, so a
        // Signs implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putParcelable("signs", this.signs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putSerializable("signs", this.signs as Serializable)
        } else {
          // Construction never throws. Only reading arguments does, when Signs implements neither
          // interface, so a failure would surface when navigation reads the arguments.
          throw UnsupportedOperationException("${Signs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // yourSignName is written even when it keeps its default of 0, so the Bundle always holds
        // all three keys.
        result.putInt("yourSignName", this.yourSignName)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHoroscopeHarmonyFragmentToHarmonyLoadingFragment(
      friendName: String,
      signs: Signs,
      yourSignName: Int = 0,
    ): NavDirections =
        ActionHoroscopeHarmonyFragmentToHarmonyLoadingFragment(friendName, signs, yourSignName)

    /**
     * From here on, each function forwards to MobileNavigationDirections. Any default filled in
     * here, such as requestCode 0 or isFromInbox true, is passed along explicitly.
     */
    public fun actionNavigationMainToCoffeeUpload(requestCode: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(requestCode)

    public fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      title: String?,
      yourSignName: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
        title, yourSignName)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(requestCode: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(requestCode)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToDailyMotivationFragment(
      motivationalCategoryData: MotivationalCategoryData?,
      fortuneInfoModel: FortuneInfoModel?,
      isFromInbox: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(
        motivationalCategoryData, fortuneInfoModel, isFromInbox)

    public
        fun mainToMotivationSelectCategoryFragment(fortuneInfoModel: FortuneInfoModel?,
            isFromInbox: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfoModel,
        isFromInbox)
  }
}
