package com.melvolio.app.ui.profile

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * Holds no state and cannot be instantiated. Each action only forwards to
 * MobileNavigationDirections, so this screen shares the app-wide navigation actions and their
 * arguments.
 */
class MembershipLevelFragmentDirections private constructor() {
    companion object {
        /**
         * type defaults to 0 when the caller omits it, as in fortuneInputScreen and
         * actionNavigationMainToCoffeeUpload.
         */
        fun actionNavigationMainToHarmonyReadingFragment(
            name: String,
            signs: Signs,
            date: String,
            type: Int = 0
        ) = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
            name,
            signs,
            date,
            type
        )

        fun actionNavigationMainToHoroscopeHarmonyFragment() =
            MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun fortuneInputScreen(
            type: Int = 0,
        ) = MobileNavigationDirections.fortuneInputScreen(type)

        fun actionNavigationMainToCoffeeUpload(
            type: Int = 0,
        ) = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(type)

        fun biorhtymScreen(
            productInfo: FortuneInfoModel
        ) = MobileNavigationDirections.biorhtymScreen(productInfo)

        fun genieViewAction(): NavDirections {
            return MobileNavigationDirections.genieViewAction()
        }

        /**
         * isFirstVisit here and showFullScreen below default to true unless the caller overrides
         * them.
         */
        fun mainToMotivationSelectCategoryFragment(
            model: FortuneInfoModel, isFirstVisit: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.mainToMotivationSelectCategoryFragment(
                model, isFirstVisit
            )
        }

        fun mainToDailyMotivationFragment(
            data: MotivationalCategoryData,
            model: FortuneInfoModel, showFullScreen: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.mainToDailyMotivationFragment(
                data, model, showFullScreen
            )
        }

    }
}
