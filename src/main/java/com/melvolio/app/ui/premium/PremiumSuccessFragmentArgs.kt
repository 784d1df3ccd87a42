/*
 * Converts the premium success screen's two optional arguments between this data class and either
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the keys
 * "subscriptionReportParam" and "previousPage", and fromBundle and fromSavedStateHandle read the
 * same keys, so any key change must be made on both sides. A missing key reads back as null. For
 * the report param, a runtime isAssignableFrom check on SubscriptionReportParam decides whether it
 * is stored as a Parcelable or a Serializable.
 */
package com.melvolio.app.ui.premium

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.melvolio.app.domain.SubscriptionReportParam

import java.io.Serializable

data class PremiumSuccessFragmentArgs(
  val subscriptionReportParam: SubscriptionReportParam? = null,
  val previousPage: String? = null
) {
  /**
   * The casts to Parcelable? and Serializable? below are only reached inside the branch whose
   * isAssignableFrom check passed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable. If it implements neither, the key is not written at all, and fromBundle then
    // returns null for it instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
      result.putParcelable("subscriptionReportParam", this.subscriptionReportParam as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
      result.putSerializable("subscriptionReportParam", this.subscriptionReportParam as
          Serializable?)
    }
    // A null previousPage is still stored under its key, so fromBundle finds the key and getString
    // returns null, the same as when the key is absent.
    result.putString("previousPage", this.previousPage)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
      result.set("subscriptionReportParam", this.subscriptionReportParam as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
      result.set("subscriptionReportParam", this.subscriptionReportParam as Serializable?)
    }
    result.set("previousPage", this.previousPage)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PremiumSuccessFragmentArgs {
      // Sets the class loader so the bundle can unparcel app-defined classes such as
      // SubscriptionReportParam.
      bundle.classLoader = PremiumSuccessFragmentArgs::class.java.classLoader
      val __subscriptionReportParam : SubscriptionReportParam?
      if (bundle.containsKey("subscriptionReportParam")) {
        // The exception is raised only when the key is present and the type implements neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          // bundle.get returns whatever was stored, and a value of another type fails this cast
          // with ClassCastException.
          __subscriptionReportParam = bundle.get("subscriptionReportParam") as SubscriptionReportParam?
        } else {
          throw UnsupportedOperationException(SubscriptionReportParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriptionReportParam = null
      }
      val __previousPage : String?
      if (bundle.containsKey("previousPage")) {
        __previousPage = bundle.getString("previousPage")
      } else {
        __previousPage = null
      }
      return PremiumSuccessFragmentArgs(__subscriptionReportParam, __previousPage)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumSuccessFragmentArgs {
      val __subscriptionReportParam : SubscriptionReportParam?
      if (savedStateHandle.contains("subscriptionReportParam")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionReportParam::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionReportParam::class.java)) {
          __subscriptionReportParam = savedStateHandle.get<Any?>("subscriptionReportParam") as SubscriptionReportParam?
        } else {
          throw UnsupportedOperationException(SubscriptionReportParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __subscriptionReportParam = null
      }
      val __previousPage : String?
      if (savedStateHandle.contains("previousPage")) {
        // If something other than a String is stored under "previousPage", this cast throws
        // ClassCastException.
        __previousPage = savedStateHandle.get<Any?>("previousPage") as String?
      } else {
        __previousPage = null
      }
      return PremiumSuccessFragmentArgs(__subscriptionReportParam, __previousPage)
    }
  }
}
