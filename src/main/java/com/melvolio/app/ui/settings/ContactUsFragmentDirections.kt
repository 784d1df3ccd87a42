package com.melvolio.app.ui.settings

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * Not instantiable. Every action delegates unchanged to MobileNavigationDirections, so parameter
 * order and defaults must match that class.
 */
class ContactUsFragmentDirections private constructor() {
    companion object {
        fun actionNavigationMainToCoffeeUpload(
            coffeeId: Int = 0
        ): NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(coffeeId)

        fun actionNavigationMainToHarmonyReadingFragment(name: String?, signs: Signs?, source: String?, index: Int = 0): NavDirections =
            MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(name, signs, source, index)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
            MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        /**
         * productInfo is non-null here, unlike the model parameters of the motivation actions.
         */
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(type: Int = 0): NavDirections = MobileNavigationDirections.fortuneInputScreen(type)

        fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

        fun mainToDailyMotivationFragment(
            data: MotivationalCategoryData?,
            model: FortuneInfoModel?,
            isEnabled: Boolean = true
        ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(data, model, isEnabled)

        fun mainToMotivationSelectCategoryFragment(model: FortuneInfoModel?, isEnabled: Boolean = true): NavDirections =
            MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model, isEnabled)
    }
}
