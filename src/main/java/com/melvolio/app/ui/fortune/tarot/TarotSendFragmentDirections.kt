/*
 * Builds the navigation directions available from the tarot send screen. One of them fires this
 * screen's own action with no arguments. Every other function passes its arguments unchanged to
 * MobileNavigationDirections, so the shared global actions can be reached through this class. The
 * private constructor means only the companion functions are used.
 */
package com.melvolio.app.ui.fortune.tarot

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class TarotSendFragmentDirections private constructor() {
  companion object {
    /**
     * Navigating with this direction only fires the action id; it carries no bundle arguments.
     */
    fun actionTarotCardChooseToFortuneCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tarotCardChoose_to_fortune_category_fragment)

    /**
     * numberValue defaults to 0 when omitted, here and in fortuneInputScreen and the harmony
     * reading action.
     */
    fun actionNavigationMainToCoffeeUpload(numberValue: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(numberValue)

    fun actionNavigationMainToHarmonyReadingFragment(
        userName: String?,
        userGender: Signs?,
        humanFlow: String?,
        numberValue: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(userName,
        userGender, humanFlow, numberValue)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(numberValue: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(numberValue)

    fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * showFreeWatchAlert defaults to true here and in the category action; nullable data and model
     * are forwarded as given.
     */
    fun mainToDailyMotivationFragment(
        data: MotivationalCategoryData?,
        model: FortuneInfoModel?,
        showFreeWatchAlert: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(data, model, showFreeWatchAlert)

    fun mainToMotivationSelectCategoryFragment(model: FortuneInfoModel?,
        showFreeWatchAlert: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model,
        showFreeWatchAlert)
  }
}
