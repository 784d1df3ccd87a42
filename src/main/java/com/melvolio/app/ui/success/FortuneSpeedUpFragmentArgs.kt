/*
 * Holds the speed-up screen's two navigation arguments and converts them to and from a Bundle
 * under the keys "fortuneId" and "fortuneModel". toBundle picks putParcelable or putSerializable
 * by checking at runtime which interface UserReadingModel implements. fromBundle repeats that
 * check, so both directions must agree on the type. fromBundle throws IllegalArgumentException
 * when either key is absent or fortuneId is null, but accepts a fortuneModel key that holds null.
 */
package com.melvolio.app.ui.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvolio.app.model.api.UserReadingModel
import java.io.Serializable

data class FortuneSpeedUpFragmentArgs(
    val fortuneId: String,
    val fortuneModel: UserReadingModel?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fortuneId", this.fortuneId)
        // The check runs on the class, not the value, so a null fortuneModel is still written
        // under its key, which keeps fromBundle's containsKey check passing.
        if (Parcelable::class.java.isAssignableFrom(UserReadingModel::class.java)) {
            result.putParcelable("fortuneModel", this.fortuneModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserReadingModel::class.java)) {
            result.putSerializable("fortuneModel", this.fortuneModel as Serializable?)
        } else {
            throw UnsupportedOperationException(UserReadingModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FortuneSpeedUpFragmentArgs {
            // Set before reading so the bundle can resolve UserReadingModel when it unmarshals a
            // Parcelable value.
            bundle.classLoader = FortuneSpeedUpFragmentArgs::class.java.classLoader
            val fortuneId: String?
            if (!bundle.containsKey("fortuneId")) {
                throw IllegalArgumentException("Required argument \"fortuneId\" is missing and does not have an android:defaultValue")
            } else {
                fortuneId = bundle.getString("fortuneId")
                if (fortuneId == null) {
                    throw IllegalArgumentException("Argument \"fortuneId\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("fortuneModel")) {
                    throw IllegalArgumentException("Required argument \"fortuneModel\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(UserReadingModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserReadingModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(UserReadingModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    return FortuneSpeedUpFragmentArgs(
                        fortuneId,
                        bundle.get("fortuneModel") as UserReadingModel?
                    )
                }
            }
        }
    }
}
