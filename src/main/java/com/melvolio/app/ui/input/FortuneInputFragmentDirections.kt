/*
 * Lists the navigation actions available from the fortune input screen. Each method passes its
 * arguments unchanged to the builder of the same name in MobileNavigationDirections and returns
 * its NavDirections, so destinations and argument bundling are decided there.
 */
package com.melvolio.app.ui.input

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor leaves the companion methods as the only way in, and no instance is ever
 * needed.
 */
public class FortuneInputFragmentDirections private constructor() {
    public companion object {
        public fun actionNavigationMainToCoffeeUpload(fortuneId: Int = 0): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToCoffeeUpload(fortuneId)
        }

        public fun actionNavigationMainToHarmonyReadingFragment(
            sign1: String?,
            sign2: Signs?,
            destinySign: String?,
            fortuneId: Int = 0
        ): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(sign1, sign2, destinySign, fortuneId)
        }

        public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections {
            return MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()
        }

        public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections {
            return MobileNavigationDirections.biorhtymScreen(productInfo)
        }

        /**
         * This action leads to the fortune input screen itself, and its default of 0 matches what
         * FortuneInputFragmentArgs reads when no fortuneId was passed.
         */
        public fun fortuneInputScreen(fortuneId: Int = 0): NavDirections {
            return MobileNavigationDirections.fortuneInputScreen(fortuneId)
        }

        public fun genieViewAction(): NavDirections {
            return MobileNavigationDirections.genieViewAction()
        }

        /**
         * data and model may be null and are forwarded as given, and flag is true unless the
         * caller says otherwise.
         */
        public fun mainToDailyMotivationFragment(
            data: MotivationalCategoryData?,
            model: FortuneInfoModel?,
            flag: Boolean = true
        ): NavDirections {
            return MobileNavigationDirections.mainToDailyMotivationFragment(data, model, flag)
        }

        public fun mainToMotivationSelectCategoryFragment(model: FortuneInfoModel?, flag: Boolean = true): NavDirections {
            return MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model, flag)
        }
    }
}
