/*
 * Builds the navigation targets offered from the remaining-time screen. One action is defined here
 * and packs an optional subscription report and a previous-page name into a Bundle; every other
 * function hands its arguments straight to MobileNavigationDirections, which holds the actions
 * shared across screens. The private constructor leaves the companion functions as the only entry
 * point, and each call returns a new NavDirections value.
 */
package com.melvolio.app.ui.reamingtime

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import java.io.Serializable

class ReamingTimeFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal arguments are equal, and both arguments may be
     * left null.
     */
    data class RemainingPageToPremiumSuccess(val subscriptionReportParam: SubscriptionReportParam? = null, val previousPage: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.remainingPageToPremiumSuccess

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, so changes to one result
                // never reach another.
                val result = Bundle()
                // The check looks at the declared class and not at the value, so a null report is
                // still stored under its key. Parcelable is tried first, so a type that is both
                // goes in as parcelable. If it is neither, the key is left out entirely.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
                    result.putParcelable("subscriptionReportParam", this.subscriptionReportParam as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
                    result.putSerializable("subscriptionReportParam", this.subscriptionReportParam as Serializable?)
                }
                // A null previousPage is still written, so the receiver finds the key present with
                // a null value.
                result.putString("previousPage", this.previousPage)
                return result
            }
    }

    companion object {
        /**
         * These calls forward unchanged, so defaults such as mode 0 and yourSignName 0 must stay in
         * step with MobileNavigationDirections.
         */
        fun actionNavigationMainToCoffeeUpload(
            mode: Int = 0
        ): NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

        fun actionNavigationMainToHarmonyReadingFragment(friendName: String?, signs: Signs?, reason: String?, yourSignName: Int = 0): NavDirections =
            MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs, reason, yourSignName)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
            MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        /**
         * Unlike the motivation actions, productInfo here is non-null, so callers must have a
         * product before navigating.
         */
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(fortuneId: Int = 0): NavDirections = MobileNavigationDirections.fortuneInputScreen(fortuneId)

        fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

        /**
         * productIsEnabled defaults to true, the same as in mainToMotivationSelectCategoryFragment.
         */
        fun mainToDailyMotivationFragment(
            categoryModel: MotivationalCategoryData?,
            productInfo: FortuneInfoModel?,
            productIsEnabled: Boolean = true
        ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

        fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
            MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)

        /**
         * The short name param maps to subscriptionReportParam; calling with no arguments gives an
         * action whose Bundle holds previousPage as null.
         */
        fun remainingPageToPremiumSuccess(
            param: SubscriptionReportParam? = null, previousPage: String? = null
        ): NavDirections = RemainingPageToPremiumSuccess(param, previousPage)
    }
}
