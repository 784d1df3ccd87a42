/*
 * Builds navigation directions for the profile edit screen by passing each argument unchanged to
 * the function of the same name on MobileNavigationDirections and returning its NavDirections. The
 * private constructor leaves the companion as the only entry point. Default values are declared
 * here, so callers may omit those arguments.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

class ProfileEditFragmentDirections private constructor() {
  companion object {
    /**
     * mode defaults to 0 when the caller omits it.
     */
    fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    /**
     * When the caller omits fortuneId, 0 is passed on.
     */
    fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    /**
     * No arguments are needed, so the shared action is returned exactly as
     * MobileNavigationDirections builds it.
     */
    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * Every argument except yourSignName may be null; yourSignName defaults to 0.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName,
        signs, reason, yourSignName)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * Unlike the motivation routes below, this route requires a non-null productInfo.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * productIsEnabled defaults to true, and a null productInfo is passed on as is.
     */
    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)

    /**
     * categoryModel and productInfo may both be null, and productIsEnabled defaults to true, as it
     * does in the category route above.
     */
    fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)
  }
}
