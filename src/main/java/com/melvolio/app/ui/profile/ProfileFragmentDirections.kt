/*
 * Builds the navigation directions that the profile screen can fire. Most factories forward their
 * arguments unchanged to the matching MobileNavigationDirections builders, so these actions take
 * the same arguments wherever they are started. membershipLevel, profileEditScreen, settingScreen
 * and toGoldHistory instead wrap a destination id in an ActionOnlyNavDirections, which carries no
 * arguments. The private constructor leaves the companion object as the only way in, and callers
 * hand the returned NavDirections to a NavController.
 */
package com.melvolio.app.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class ProfileFragmentDirections private constructor() {
    companion object {
        /**
         * mode falls back to 0 when the caller passes none.
         */
        fun actionNavigationMainToCoffeeUpload(
            mode: Int = 0
        ): NavDirections =
                MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

        /**
         * friendName, signs and reason are required and are passed on in the same order, while
         * yourSignName becomes 0 when omitted.
         */
        fun actionNavigationMainToHarmonyReadingFragment(
            friendName: String,
            signs: Signs,
            reason: String,
            yourSignName: Int = 0
        ): NavDirections =
                MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName,
                        signs, reason, yourSignName)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
                MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
                MobileNavigationDirections.biorhtymScreen(productInfo)

        /**
         * A call with no argument navigates with fortuneId 0.
         */
        fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
                MobileNavigationDirections.fortuneInputScreen(fortuneId)

        fun genieViewAction(): NavDirections =
                MobileNavigationDirections.genieViewAction()

        /**
         * productIsEnabled defaults to true, so callers that leave it out get the enabled form of
         * the destination.
         */
        fun mainToDailyMotivationFragment(
            categoryModel: MotivationalCategoryData,
            productInfo: FortuneInfoModel,
            productIsEnabled: Boolean = true
        ): NavDirections =
                MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

        fun mainToMotivationSelectCategoryFragment(
            productInfo: FortuneInfoModel,
            productIsEnabled: Boolean = true
        ): NavDirections =
                MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
                        productIsEnabled)

        /**
         * These four actions only name a destination id and pass no arguments, so the target
         * screen must not need any.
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
