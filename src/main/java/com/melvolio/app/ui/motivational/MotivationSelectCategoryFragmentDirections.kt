/*
 * Supplies the navigation actions that leave the motivation category screen, as NavDirections
 * values a NavController can follow. Most companion functions pass their arguments unchanged to
 * MobileNavigationDirections. Only dailyMotivation builds the local DailyMotivation class. That
 * class carries R.id.dailyMotivation and packs its three arguments into a Bundle under fixed
 * string keys each time arguments is read, so those keys are what the receiving side looks up.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.os.Parcelable
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in; no instance of the
 * outer class is ever made.
 */
class MotivationSelectCategoryFragmentDirections private constructor() {
  /**
   * Being a data class, two DailyMotivation values are equal when all three fields match;
   * productIsEnabled defaults to true when omitted.
   */
  data class DailyMotivation(
    val categoryModel: MotivationalCategoryData?,
    val productInfo: FortuneInfoModel?,
    val productIsEnabled: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.dailyMotivation

    /**
     * Recomputed on every read, so each access returns a new Bundle built from the current field
     * values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the value, so a null categoryModel is still
        // stored as null under the Parcelable or Serializable key. Parcelable is tested first and
        // wins for a class that implements both. If the class implements neither, the exception is
        // thrown when arguments is read, not when DailyMotivation is built.
        if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
          result.putParcelable("categoryModel", this.categoryModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
          result.putSerializable("categoryModel", this.categoryModel as Serializable?)
        } else {
          throw UnsupportedOperationException(MotivationalCategoryData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // productInfo follows the same rule as categoryModel: Parcelable wins over Serializable,
        // null is stored as null, and an unsupported class throws only when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putParcelable("productInfo", this.productInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putSerializable("productInfo", this.productInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(FortuneInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Always written, so the destination sees true even when the caller relied on the default.
        result.putBoolean("productIsEnabled", this.productIsEnabled)
        return result
      }
  }

  companion object {
    fun mainToMotivationSelectCategoryFragment(
      productInfo: FortuneInfoModel?,
      productIsEnabled: Boolean = true
    ): NavDirections = MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        productIsEnabled)

    /**
     * Takes the same arguments as dailyMotivation but uses the action from
     * MobileNavigationDirections instead of R.id.dailyMotivation.
     */
    fun mainToDailyMotivationFragment(
      categoryModel: MotivationalCategoryData?,
      productInfo: FortuneInfoModel?,
      productIsEnabled: Boolean = true
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)

    fun dailyMotivation(
      categoryModel: MotivationalCategoryData?,
      productInfo: FortuneInfoModel?,
      productIsEnabled: Boolean = true
    ): NavDirections = MotivationSelectCategoryFragmentDirections.DailyMotivation(categoryModel,
        productInfo, productIsEnabled)

    fun fortuneInputScreen(showRiwayatList: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(showRiwayatList)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * Unlike the other product arguments, productInfo here is non-null, so callers must have a
     * model in hand.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun actionNavigationMainToHarmonyReadingFragment(
      sign: String?,
      signStatus: Signs?,
      timePeriod: String?,
      pPeriod: Int = 0
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(sign,
        signStatus, timePeriod, pPeriod)

    fun actionNavigationMainToCoffeeUpload(index: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(index)
  }
}
