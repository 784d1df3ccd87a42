/*
 * Exposes navigation actions for the settings screen. Every companion function forwards its
 * arguments unchanged to the same-named MobileNavigationDirections function and returns the
 * NavDirections it builds. No argument is checked or transformed here.
 */
package com.melvolio.app.ui.settings

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor prevents instances, so the companion functions are the only way to use
 * this class.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * mode defaults to 0 when omitted and is passed on without any range check.
         */
        fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)
        }

        /**
         * Nullable arguments pass through as given, and yourSignName defaults to 0 when omitted.
         */
        fun actionNavigationMainToHarmonyReadingFragment(
            friendName: String?,
            signs: Signs?,
            reason: String?,
            yourSignName: Int = 0,
        ): NavDirections {
            // Arguments are forwarded in declaration order, so a reordering here would silently
            // mismatch the shared action's parameters.
            return MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
                friendName,
                signs,
                reason,
                yourSignName,
            )
        }

        /**
         * Takes no arguments, so the resulting directions carry no argument values from this call.
         */
        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()
        }

        /**
         * productInfo is required here, unlike the nullable productInfo in the motivation actions.
         */
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections {
            // The model reference is forwarded directly to the shared action.
            return MobileNavigationDirections.biorhtymScreen(productInfo)
        }

        /**
         * fortuneId defaults to 0 when the caller omits it and is not validated.
         */
        fun fortuneInputScreen(fortuneId: Int = 0): NavDirections {
            return MobileNavigationDirections.fortuneInputScreen(fortuneId)
        }

        /**
         * Builds the shared action with no arguments.
         */
        fun genieViewAction(): NavDirections {
            return MobileNavigationDirections.genieViewAction()
        }

        /**
         * productIsEnabled defaults to true, while the Int parameters above default to 0.
         */
        fun mainToDailyMotivationFragment(
            categoryModel: MotivationalCategoryData?,
            productInfo: FortuneInfoModel?,
            productIsEnabled: Boolean = true,
        ): NavDirections {
            // A null category or null product info is forwarded as is, because nothing here checks
            // for null.
            return MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)
        }

        fun mainToMotivationSelectCategoryFragment(
            productInfo: FortuneInfoModel?,
            productIsEnabled: Boolean = true,
        ): NavDirections {
            // Mirrors the daily motivation action without a category argument, and
            // productIsEnabled still defaults to true.
            return MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
        }
    }
}
