/*
 * Holds the harmony loading screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys friendName, signs and yourSignName. The writers store Signs as a
 * Parcelable if the class implements Parcelable, otherwise as a Serializable, and throw
 * UnsupportedOperationException if it is neither. The readers require friendName and signs to be
 * present and non-null, throwing IllegalArgumentException otherwise. They fall back to 0 when
 * yourSignName is absent, so a value written by toBundle reads back through fromBundle with the
 * same fields.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melvolio.app.model.config.Signs
import java.io.Serializable

data class HarmonyLoadingFragmentArgs(
  val friendName: String,
  val signs: Signs,
  val yourSignName: Int = 0
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("friendName", this.friendName)
    // The check is on the declared class, so every instance takes the same branch;
    // toSavedStateHandle repeats the same check.
    if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
      result.putParcelable("signs", this.signs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
      result.putSerializable("signs", this.signs as Serializable)
    } else {
      throw UnsupportedOperationException(Signs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("yourSignName", this.yourSignName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("friendName", this.friendName)
    if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
      result.set("signs", this.signs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
      result.set("signs", this.signs as Serializable)
    } else {
      throw UnsupportedOperationException(Signs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("yourSignName", this.yourSignName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HarmonyLoadingFragmentArgs {
      // Setting the class loader lets a Parcelable Signs be unmarshalled with the app's classes
      // when the bundle is read.
      bundle.setClassLoader(HarmonyLoadingFragmentArgs::class.java.classLoader)
      val __friendName : String?
      if (bundle.containsKey("friendName")) {
        __friendName = bundle.getString("friendName")
        if (__friendName == null) {
          throw IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue")
      }
      val __signs : Signs?
      if (bundle.containsKey("signs")) {
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java) ||
            Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          // The cast accepts either stored form, since both a parcelled and a serialized Signs
          // come back from get as a Signs instance.
          __signs = bundle.get("signs") as Signs?
        } else {
          throw UnsupportedOperationException(Signs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__signs == null) {
          throw IllegalArgumentException("Argument \"signs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signs\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle holding only friendName and signs yields yourSignName 0, the same
      // default the constructor uses.
      val __yourSignName : Int
      if (bundle.containsKey("yourSignName")) {
        __yourSignName = bundle.getInt("yourSignName")
      } else {
        __yourSignName = 0
      }
      return HarmonyLoadingFragmentArgs(__friendName, __signs, __yourSignName)
    }

    /**
     * Mirrors fromBundle but reads typed values straight from the handle, with no class loader
     * step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HarmonyLoadingFragmentArgs {
      val __friendName : String?
      if (savedStateHandle.contains("friendName")) {
        __friendName = savedStateHandle["friendName"]
        if (__friendName == null) {
          throw IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue")
      }
      val __signs : Signs?
      if (savedStateHandle.contains("signs")) {
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java) ||
            Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          __signs = savedStateHandle["signs"]
        } else {
          throw UnsupportedOperationException(Signs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__signs == null) {
          throw IllegalArgumentException("Argument \"signs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signs\" is missing and does not have an android:defaultValue")
      }
      // In the bundle path getInt cannot give null, but here a key that is present and holds null
      // is rejected instead of being set to 0.
      val __yourSignName : Int?
      if (savedStateHandle.contains("yourSignName")) {
        __yourSignName = savedStateHandle["yourSignName"]
        if (__yourSignName == null) {
          throw IllegalArgumentException("Argument \"yourSignName\" of type integer does not support null values")
        }
      } else {
        __yourSignName = 0
      }
      return HarmonyLoadingFragmentArgs(__friendName, __signs, __yourSignName)
    }
  }
}
