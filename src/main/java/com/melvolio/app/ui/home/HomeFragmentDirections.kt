/*
 * Builds the navigation action from home to the fortune speed-up screen. The reading id and an
 * optional reading model are packed into the argument bundle that the destination reads under the
 * keys fortuneId and fortuneModel.
 */
package com.melvolio.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.UserReadingModel
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionNavigationHomeToFortuneSpeedUpFragment(
    val fortuneId: String,
    val fortuneModel: UserReadingModel?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_fortuneSpeedUpFragment

    /**
     * A new bundle is built on every read. A null model is still written, under the same key, as a
     * null value.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("fortuneId", this.fortuneId)
        // The check is made on the class, not on the value. The same branch is chosen on every
        // call, even when fortuneModel is null.
        if (Parcelable::class.java.isAssignableFrom(UserReadingModel::class.java)) {
          result.putParcelable("fortuneModel", this.fortuneModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserReadingModel::class.java)) {
          result.putSerializable("fortuneModel", this.fortuneModel as Serializable?)
        } else {
          // Reached only if the model class is neither Parcelable nor Serializable. The error then
          // shows up when navigation reads arguments, not when the action is created.
          throw UnsupportedOperationException(UserReadingModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavigationHomeToFortuneSpeedUpFragment(fortuneId: String,
        fortuneModel: UserReadingModel?): NavDirections =
        ActionNavigationHomeToFortuneSpeedUpFragment(fortuneId, fortuneModel)
  }
}
