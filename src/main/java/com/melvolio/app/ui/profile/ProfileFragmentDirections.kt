package com.melvolio.app.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * Holds only factory functions; the private constructor means it is never instantiated. Most
 * entries forward to MobileNavigationDirections, so the action id and argument bundle come from
 * there; the last four build argument-less directions straight from an id in R.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        /**
         * id falls back to 0 when the caller passes none.
         */
        fun actionNavigationMainToCoffeeUpload(
            id: Int = 0
        ): NavDirections =
                MobileNavigationDirections.actionNavigationMainToCoffeeUpload(id)

        fun actionNavigationMainToHarmonyReadingFragment(
            name: String,
            signs: Signs,
            title: String,
            position: Int = 0
        ): NavDirections =
                MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(name,
                        signs, title, position)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
                MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
                MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(id: Int = 0): NavDirections =
                MobileNavigationDirections.fortuneInputScreen(id)

        fun genieViewAction(): NavDirections =
                MobileNavigationDirections.genieViewAction()

        fun mainToDailyMotivationFragment(
            data: MotivationalCategoryData,
            model: FortuneInfoModel,
            showHeader: Boolean = true
        ): NavDirections =
                MobileNavigationDirections.mainToDailyMotivationFragment(data, model, showHeader)

        fun mainToMotivationSelectCategoryFragment(
            model: FortuneInfoModel,
            showHeader: Boolean = true
        ): NavDirections =
                MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model,
                        showHeader)

        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
         */
        fun membershipLevel(): NavDirections =
                ActionOnlyNavDirections(R.id.membershipLevel)

        fun profileEditScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.profile_edit_screen)

        fun settingScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.setting_screen)

        fun toGoldHistory(): NavDirections = ActionOnlyNavDirections(R.id.toGoldHistory)
    }
}
