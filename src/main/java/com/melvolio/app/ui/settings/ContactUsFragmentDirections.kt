/*
 * Gives the contact-us screen the navigation actions it shares with the rest of the app. Every
 * function passes its arguments unchanged to MobileNavigationDirections and returns the
 * NavDirections built there, so no Bundle logic lives in this class. The private constructor
 * leaves the companion as the only way in.
 */
package com.melvolio.app.ui.settings

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class ContactUsFragmentDirections private constructor() {
    companion object {
        /**
         * The default of 0 is repeated here, so a change to the shared default must also be made
         * here.
         */
        fun actionNavigationMainToCoffeeUpload(
            mode: Int = 0
        ): NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

        fun actionNavigationMainToHarmonyReadingFragment(friendName: String?, signs: Signs?, reason: String?, yourSignName: Int = 0): NavDirections =
            MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs, reason, yourSignName)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
            MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        /**
         * productInfo is non-null here, while the motivation actions below accept null.
         */
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(fortuneId: Int = 0): NavDirections = MobileNavigationDirections.fortuneInputScreen(fortuneId)

        fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

        /**
         * productIsEnabled defaults to true. A caller that passes only the category and product
         * therefore opens the screen with the product enabled.
         */
        fun mainToDailyMotivationFragment(
            categoryModel: MotivationalCategoryData?,
            productInfo: FortuneInfoModel?,
            productIsEnabled: Boolean = true
        ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

        fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
            MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
    }
}
