/*
 * Gives the fortunes wheel screen a navigation set identical to the emoji screen's. Each function
 * forwards its arguments to MobileNavigationDirections and returns the NavDirections built there,
 * so both screens reach the same global destinations. Unset optional arguments fall back to their
 * defaults: isFromWeb to true, and showDialog, mustCompleteInfo and sendDataControl to 0.
 */
package com.melvolio.app.ui.wheel

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so only the companion functions are called.
 */
class WheelProductFortunesFragmentDirections private constructor() {
  companion object {
    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun mainToDailyMotivationFragment(data: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?, isFromWeb: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(data, productInfo, isFromWeb)

    public fun mainToMotivationSelectCategoryFragment(productInfoModel: FortuneInfoModel?,
        isFromWeb: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfoModel,
            isFromWeb)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * title, sign and key may each be null and are forwarded unchanged.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(title: String?,
        sign: Signs?, key: String?, showDialog: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(title, sign, key,
            showDialog)

    public fun actionNavigationMainToCoffeeUpload(mustCompleteInfo: Int = 0):
        NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mustCompleteInfo)

    public fun fortuneInputScreen(sendDataControl: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(sendDataControl)

    public fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
