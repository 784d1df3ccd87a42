/*
 * Holds the four arguments of the harmony reading screen and converts them to and from a Bundle or
 * a SavedStateHandle. The writers store the keys friendName, signs, yourSignName and reason, and
 * the readers look up those same keys, so each key string must be identical in all four methods
 * and in the loading screen's action. On reading, friendName, signs and reason must be present as
 * keys, although their values may be null. yourSignName falls back to 0 when its key is absent.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melvolio.app.model.config.Signs
import java.io.Serializable

public data class HarmonyReadingFragmentArgs(
  public val friendName: String?,
  public val signs: Signs?,
  public val reason: String?,
  public val yourSignName: Int = 0
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("friendName", this.friendName)
    // The branch is chosen by the type Signs, so it is the same on every call.
    if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
      result.putParcelable("signs", this.signs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
      result.putSerializable("signs", this.signs as Serializable?)
    } else {
      throw UnsupportedOperationException(Signs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("yourSignName", this.yourSignName)
    result.putString("reason", this.reason)
    return result
  }

  /**
   * Matches toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("friendName", this.friendName)
    if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
      result.set("signs", this.signs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
      result.set("signs", this.signs as Serializable?)
    } else {
      throw UnsupportedOperationException(Signs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("yourSignName", this.yourSignName)
    result.set("reason", this.reason)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HarmonyReadingFragmentArgs {
      // The Bundle unmarshals a Parcelable signs value with this class loader, so the app's
      // classes can be resolved.
      bundle.setClassLoader(HarmonyReadingFragmentArgs::class.java.classLoader)
      val __friendName : String?
      if (bundle.containsKey("friendName")) {
        __friendName = bundle.getString("friendName")
      } else {
        throw IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue")
      }
      val __signs : Signs?
      if (bundle.containsKey("signs")) {
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java) ||
            Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          // get returns the stored object, and the cast keeps a stored null as null.
          __signs = bundle.get("signs") as Signs?
        } else {
          throw UnsupportedOperationException(Signs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signs\" is missing and does not have an android:defaultValue")
      }
      val __yourSignName : Int
      // This is the one optional key. A Bundle without it gives 0.
      if (bundle.containsKey("yourSignName")) {
        __yourSignName = bundle.getInt("yourSignName")
      } else {
        __yourSignName = 0
      }
      val __reason : String?
      if (bundle.containsKey("reason")) {
        __reason = bundle.getString("reason")
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return HarmonyReadingFragmentArgs(__friendName, __signs, __reason, __yourSignName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HarmonyReadingFragmentArgs {
      val __friendName : String?
      if (savedStateHandle.contains("friendName")) {
        __friendName = savedStateHandle.get<String>("friendName")
      } else {
        throw IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue")
      }
      val __signs : Signs?
      if (savedStateHandle.contains("signs")) {
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java) ||
            Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          __signs = savedStateHandle.get<Signs>("signs")
        } else {
          throw UnsupportedOperationException(Signs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signs\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because get can return null for a present key. Unlike the String
      // arguments, a null here is rejected: set("yourSignName", null) makes contains true and the
      // value null, so the method throws.
      val __yourSignName : Int?
      if (savedStateHandle.contains("yourSignName")) {
        __yourSignName = savedStateHandle.get<Int>("yourSignName")
        if (__yourSignName == null) {
          throw IllegalArgumentException("Argument \"yourSignName\" of type integer does not support null values")
        }
      } else {
        __yourSignName = 0
      }
      val __reason : String?
      if (savedStateHandle.contains("reason")) {
        // A null reason is accepted, the same as in fromBundle.
        __reason = savedStateHandle.get<String>("reason")
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return HarmonyReadingFragmentArgs(__friendName, __signs, __reason, __yourSignName)
    }
  }
}
