/*
 * Carries the single required FortuneInfoModel argument of the biorhythm screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "productInfo". The writers pick the
 * Parcelable or Serializable form by checking at runtime which interface FortuneInfoModel
 * implements, and the readers accept either form. Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so a built instance always has a non-null productInfo.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melvolio.app.model.api.FortuneInfoModel
import java.io.Serializable

data class BiorhytmFragmentArgs(
  val productInfo: FortuneInfoModel
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
      result.putParcelable("productInfo", this.productInfo)
    } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
      result.putSerializable("productInfo", this.productInfo as Serializable)
    } else {
      // Reached only if FortuneInfoModel implements neither interface, and the partly built Bundle
      // is discarded.
      throw UnsupportedOperationException("${FortuneInfoModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type check and order as toBundle, but writes into a fresh SavedStateHandle
   * instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
      result.set("productInfo", this.productInfo)
    } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
      result.set("productInfo", this.productInfo as Serializable)
    } else {
      throw UnsupportedOperationException("${FortuneInfoModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BiorhytmFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the app's FortuneInfoModel class when it
      // reads the value back.
      bundle.setClassLoader(BiorhytmFragmentArgs::class.java.classLoader)
      val __productInfo : FortuneInfoModel?
      if (bundle.containsKey("productInfo")) {
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both branches of
          // toBundle; a stored value of another type fails here with ClassCastException.
          __productInfo = bundle.get("productInfo") as FortuneInfoModel?
        } else {
          throw UnsupportedOperationException("${FortuneInfoModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from a missing key.
        if (__productInfo == null) {
          throw IllegalArgumentException("Argument \"productInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productInfo\" is missing and does not have an android:defaultValue")
      }
      return BiorhytmFragmentArgs(__productInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BiorhytmFragmentArgs {
      val __productInfo : FortuneInfoModel?
      if (savedStateHandle.contains("productInfo")) {
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          __productInfo = savedStateHandle["productInfo"]
        } else {
          throw UnsupportedOperationException("${FortuneInfoModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productInfo == null) {
          throw IllegalArgumentException("Argument \"productInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productInfo\" is missing and does not have an android:defaultValue")
      }
      return BiorhytmFragmentArgs(__productInfo)
    }
  }
}
