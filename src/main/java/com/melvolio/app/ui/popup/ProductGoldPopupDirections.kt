/*
 * Builds navigation actions for the popup. One nested action leads to the premium success screen
 * and packs its own arguments into a Bundle. The companion functions mostly forward to the shared
 * MobileNavigationDirections, so the popup reaches the same global destinations with the same
 * default arguments. A caller passes the returned NavDirections to a NavController, which reads
 * actionId and arguments.
 */
package com.melvolio.app.ui.popup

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

/**
 * The private constructor keeps this a holder for nested types and the companion; it is never
 * instantiated.
 */
class ProductGoldPopupDirections private constructor() {
    /**
     * Both fields are optional, so an empty action still navigates; the destination then sees null
     * arguments.
     */
    data class DailyProductPopupToPremiumSuccess(
        val subscriptionReportParam: SubscriptionReportParam? = null,
        val previousPage: String? = null,
    ) : NavDirections {
        /**
         * Navigation resolves this id against the graph, so it must exist as an action reachable
         * from the current destination.
         */
        override val actionId: Int = R.id.dailyProductPopupToPremiumSuccess

        /**
         * A fresh Bundle is built on each read, so later reads reflect the current field values.
         */
        override val arguments: Bundle
            get() =
                Bundle().also {
                    // The class is checked at runtime: Parcelable is tried first, so a type that
                    // implements both interfaces is stored as Parcelable, and if it implements
                    // neither the key is left out of the Bundle.
                    if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
                        it.putParcelable("subscriptionReportParam", this.subscriptionReportParam)
                    } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
                        it.putSerializable("subscriptionReportParam", this.subscriptionReportParam as Serializable?)
                    }
                    // A null previousPage is still written, so the key is present with a null
                    // value.
                    it.putString("previousPage", this.previousPage)
                }
    }

    /**
     * The forwarding functions keep the defaults of the shared directions: isGuide 0 and
     * shouldLogScreenEvent true.
     */
    companion object {
        fun actionNavigationMainToHarmonyReadingFragment(
            from: String?,
            signs: Signs?,
            title: String?,
            isGuide: Int = 0
        ): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(from, signs, title, isGuide)
        }

        fun mainToMotivationSelectCategoryFragment(
            data: FortuneInfoModel?,
            shouldLogScreenEvent: Boolean = true
        ): NavDirections {
            return MobileNavigationDirections.mainToMotivationSelectCategoryFragment(data, shouldLogScreenEvent)
        }

        fun mainToDailyMotivationFragment(
            data: MotivationalCategoryData?,
            fortuneInfoModel: FortuneInfoModel?,
            shouldLogScreenEvent: Boolean = true
        ): NavDirections {
            return MobileNavigationDirections.mainToDailyMotivationFragment(data, fortuneInfoModel, shouldLogScreenEvent)
        }

        fun actionNavigationMainToCoffeeUpload(isGuide: Int = 0):
                NavDirections {
            return MobileNavigationDirections.actionNavigationMainToCoffeeUpload(isGuide)
        }

        fun actionNavigationMainToHoroscopeHarmonyFragment():
                NavDirections {
            return MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()
        }

        fun fortuneInputScreen(isGuide: Int = 0): NavDirections {
            return MobileNavigationDirections.fortuneInputScreen(isGuide)
        }

        fun genieViewAction(): NavDirections {
            return MobileNavigationDirections.genieViewAction()
        }

        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections {
            return MobileNavigationDirections.biorhtymScreen(productInfo)
        }

        /**
         * Wraps the arguments in the nested data class, so two calls with equal arguments give
         * equal directions.
         */
        fun dailyProductPopupToPremiumSuccess(
            subscriptionReportParam: SubscriptionReportParam? = null,
            previousPage: String? = null
        ): NavDirections = DailyProductPopupToPremiumSuccess(subscriptionReportParam,
                previousPage)
    }
}
