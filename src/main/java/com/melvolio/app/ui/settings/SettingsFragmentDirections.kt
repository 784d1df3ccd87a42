package com.melvolio.app.ui.settings

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * With a private constructor, only the companion functions are meant to be used.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Every function here forwards unchanged to MobileNavigationDirections, so the targets are
         * the shared global actions.
         */
        fun actionNavigationMainToCoffeeUpload(remainingQuota: Int = 0): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToCoffeeUpload(remainingQuota)
        }

        /**
         * Nullable arguments pass through as given, and remainingCount defaults to 0 when omitted.
         */
        fun actionNavigationMainToHarmonyReadingFragment(
            title: String?,
            sign: Signs?,
            openType: String?,
            remainingCount: Int = 0,
        ): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
                title,
                sign,
                openType,
                remainingCount,
            )
        }

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()
        }

        /**
         * productInfo is required here, unlike the nullable info in the motivation actions.
         */
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections {
            return MobileNavigationDirections.biorhtymScreen(productInfo)
        }

        fun fortuneInputScreen(remainingQuota: Int = 0): NavDirections {
            return MobileNavigationDirections.fortuneInputScreen(remainingQuota)
        }

        fun genieViewAction(): NavDirections {
            return MobileNavigationDirections.genieViewAction()
        }

        /**
         * hasCounter defaults to true, while the quota and count parameters above default to 0.
         */
        fun mainToDailyMotivationFragment(
            result: MotivationalCategoryData?,
            info: FortuneInfoModel?,
            hasCounter: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.mainToDailyMotivationFragment(result, info, hasCounter)
        }

        fun mainToMotivationSelectCategoryFragment(
            info: FortuneInfoModel?,
            hasCounter: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.mainToMotivationSelectCategoryFragment(info, hasCounter)
        }
    }
}
