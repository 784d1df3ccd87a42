/*
 * Lists the navigation actions reachable from the biorhythm screen as NavDirections factories.
 * Only ShareAction and infoAction are built in this class. Every other method passes its arguments
 * to MobileNavigationDirections and returns what that call builds. ShareAction turns its position
 * and optional biorhythm data into a new Bundle each time its arguments are read.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.DailyFortuneDetail
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import java.io.Serializable

public class BiorhytmFragmentDirections private constructor() {
  public data class ShareAction(
    val position: Int,
    val biorhythmData: DailyFortuneDetail? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.shareAction

    /**
     * This is computed on each read rather than stored, so every read returns a new Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        // Picks putParcelable or putSerializable by which interface DailyFortuneDetail implements.
        // If it implements neither, the key is left out instead of throwing as
        // BiorhytmFragmentArgs does. A null biorhythmData is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
          result.putParcelable("biorhythmData", this.biorhythmData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
          result.putSerializable("biorhythmData", this.biorhythmData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun actionNavigationMainToHarmonyReadingFragment(
      dayText: String,
      signList: Signs,
      readingText: String,
      dayIndex: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(dayText,
        signList, readingText, dayIndex)

    public fun fortuneInputScreen(screenPosition: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(screenPosition)

    public fun actionNavigationMainToCoffeeUpload(screenPos: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(screenPos)

    /**
     * position is required, while biorhythmData defaults to null, so callers without data still
     * get a usable ShareAction.
     */
    public fun shareAction(position: Int, biorhythmData: DailyFortuneDetail? = null):
        NavDirections = ShareAction(position, biorhythmData)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * This action carries no arguments, so an ActionOnlyNavDirections with just the action id is
     * enough.
     */
    public fun infoAction(): NavDirections = ActionOnlyNavDirections(R.id.infoAction)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel,
        isUpdated: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, isUpdated)

    public fun mainToDailyMotivationFragment(dataModel: MotivationalCategoryData,
        productInfo: FortuneInfoModel, isUpdated: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(dataModel, productInfo, isUpdated)
  }
}
