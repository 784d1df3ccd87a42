/*
 * Builds the navigation action from the inbox screen to the fortune-speed destination, carrying a
 * fortune id and an optional reading model. The companion factory hides the private data class
 * behind NavDirections, so callers see only the action id and the argument bundle.
 */
package com.melvolio.app.ui.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.UserReadingModel
import java.io.Serializable

class InboxFragmentDirections private constructor() {
    private data class ActionToFortuneSpeed(
        val fortuneId: String,
        val fortuneModel: UserReadingModel?
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionToFortuneSpeed

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("fortuneId", this.fortuneId)
            // The branch depends on which interface UserReadingModel's class implements, checked
            // each time arguments is read. A null model is stored as null under the same key.
            if (Parcelable::class.java.isAssignableFrom(UserReadingModel::class.java)) {
                result.putParcelable("fortuneModel", this.fortuneModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserReadingModel::class.java)) {
                result.putSerializable("fortuneModel", this.fortuneModel as Serializable?)
            } else {
                // Reading arguments fails here rather than silently dropping the model.
                throw UnsupportedOperationException(UserReadingModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToFortuneSpeed(fortuneId: String, fortuneModel: UserReadingModel?): NavDirections =
                ActionToFortuneSpeed(fortuneId, fortuneModel)
    }
}
