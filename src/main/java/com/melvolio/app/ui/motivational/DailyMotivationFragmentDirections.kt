/*
 * Gathers the navigation actions that can start from the daily motivation screen, each returned as
 * a NavDirections value that carries an action id and an argument Bundle. The class cannot be
 * instantiated, so callers use only its companion functions. Most of these forward unchanged to
 * MobileNavigationDirections with the same arguments and defaults. Only the action to the reading
 * screen is built here, by the nested data class.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.MotivationalReadingListData
import com.melvolio.app.model.config.Signs
import java.io.Serializable

class DailyMotivationFragmentDirections private constructor() {
    /**
     * Holds the arguments for opening the reading screen. Because it is a data class, two actions
     * with equal arguments compare equal.
     */
    data class ActionDailyMotivationFragmentToDailyMotivationReadingFragment(val motivationalReadingData: MotivationalReadingListData?, val categoryModel: MotivationalCategoryData?, val position: Int = 0) : NavDirections {
        override val actionId: Int = R.id.action_dailyMotivationFragment_to_dailyMotivationReadingFragment

        /**
         * Builds a fresh Bundle each time arguments is read, so no two readers share one instance.
         * position is always written, so a value of 0 is stored explicitly rather than left to a
         * default.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("position", this.position)
            // The type check runs on the class, so a null motivationalReadingData is still stored
            // under its key as a null entry.
            if (Parcelable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
                result.putParcelable("motivationalReadingData", this.motivationalReadingData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
                result.putSerializable("motivationalReadingData", this.motivationalReadingData as Serializable?)
            } else {
                throw UnsupportedOperationException(MotivationalReadingListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
                result.putParcelable("categoryModel", this.categoryModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
                result.putSerializable("categoryModel", this.categoryModel as Serializable?)
            } else {
                throw UnsupportedOperationException(MotivationalCategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Keeps productIsEnabled defaulting to true, the same default DailyMotivationFragmentArgs
         * uses when the key is absent.
         */
        fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?, productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true) = MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

        fun fortuneInputScreen(productId: Int = 0) = MobileNavigationDirections.fortuneInputScreen(productId)

        fun biorhtymScreen(productInfo: FortuneInfoModel) = MobileNavigationDirections.biorhtymScreen(productInfo)

        fun actionNavigationMainToHoroscopeHarmonyFragment() = MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun actionNavigationMainToHarmonyReadingFragment(address: String?, sign: Signs?, subject: String?, productId: Int = 0) = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(address, sign, subject, productId)

        fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true) = MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)

        fun actionNavigationMainToCoffeeUpload(productId: Int = 0) = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(productId)

        fun genieViewAction() = MobileNavigationDirections.genieViewAction()

        /**
         * Declared to return NavDirections rather than the data class, so callers see only the
         * action id and arguments. The default position of 0 is passed through to the nested
         * class.
         */
        fun actionDailyMotivationFragmentToDailyMotivationReadingFragment(motivationalReadingData: MotivationalReadingListData?, categoryModel: MotivationalCategoryData?, position: Int = 0): NavDirections = ActionDailyMotivationFragmentToDailyMotivationReadingFragment(motivationalReadingData, categoryModel, position)
    }
}
