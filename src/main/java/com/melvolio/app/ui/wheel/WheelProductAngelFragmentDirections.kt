/*
 * Lists the navigation actions reachable from the angel-type product fragment. Each companion
 * function only passes its arguments through to the matching function in
 * MobileNavigationDirections, which builds the actual NavDirections. The class cannot be
 * instantiated because its constructor is private.
 */
package com.melvolio.app.ui.wheel

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

class WheelProductAngelFragmentDirections private constructor() {
  public companion object {
    public fun fortuneInputScreen(id: Int = 0):
        NavDirections = MobileNavigationDirections.fortuneInputScreen(id)

    /**
     * id falls back to 0 and is passed through with from, signs and productId in the same order.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      from: String,
      signs: Signs,
      productId: String,
      id: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(from, signs,
        productId, id)

    public fun actionNavigationMainToCoffeeUpload(id: Int = 0):
        NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(id)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun mainToDailyMotivationFragment(
      data: MotivationalCategoryData,
      model: FortuneInfoModel,
      animate: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(data,
        model, animate)

    /**
     * animate defaults to true, and the value is forwarded explicitly along with the model.
     */
    public fun mainToMotivationSelectCategoryFragment(model: FortuneInfoModel, animate: Boolean =
        true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model, animate)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()
  }
}
