/*
 * Gives the daily moon screen a set of navigation actions that each pass their arguments unchanged
 * to the matching action in MobileNavigationDirections and return the resulting NavDirections. The
 * class keeps no state. Every member is a companion function, and each default value is repeated
 * here so callers can leave that argument out.
 */
package com.melvolio.app.ui.fortune.dailymoon

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class DailyMoonFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller passes no coffeeRequestId, 0 is used and forwarded to the shared action.
     */
    public fun actionNavigationMainToCoffeeUpload(coffeeRequestId: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(coffeeRequestId)

    public
        fun actionNavigationMainToHarmonyReadingFragment(sourceLoadingScreen: String,signs: Signs,
            dataLoadingType: String, cardImageResId: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(sourceLoadingScreen,signs,dataLoadingType,cardImageResId)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(fortuneModel: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneModel)

    public fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * Omitting isPremium passes true through to the shared action.
     */
    public fun mainToDailyMotivationFragment(motivationalCategoryData: MotivationalCategoryData,
        infoModel: FortuneInfoModel, isPremium: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalCategoryData,infoModel,isPremium)

    public
        fun mainToMotivationSelectCategoryFragment(infoModel: FortuneInfoModel,
            isPremium: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(infoModel,isPremium)
  }
}
