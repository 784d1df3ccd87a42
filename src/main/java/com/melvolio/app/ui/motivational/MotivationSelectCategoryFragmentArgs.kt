/*
 * Holds the arguments of a category-selection screen (a nullable FortuneInfoModel and a flag that
 * defaults to true) and converts them to and from a Bundle or a SavedStateHandle. productInfo is a
 * required key that may hold null, while a missing productIsEnabled key reads as true. The model's
 * storage call is chosen at run time by whether its class is Parcelable or Serializable, and an
 * UnsupportedOperationException is thrown if it is neither.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melvolio.app.model.api.FortuneInfoModel
import java.io.Serializable

data class MotivationSelectCategoryFragmentArgs(
    val productInfo: FortuneInfoModel?,
    val productIsEnabled: Boolean = true,
) {
    /**
     * Writes both keys on every call, including a null productInfo, so fromBundle finds the
     * required key; for example, productInfo=null with productIsEnabled=false reads back as the
     * same pair.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is chosen over Serializable when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.putParcelable("productInfo", this.productInfo as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.putSerializable("productInfo", this.productInfo as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(FortuneInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("productIsEnabled", this.productIsEnabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.set("productInfo", this.productInfo as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.set("productInfo", this.productInfo as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(FortuneInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a boxed Boolean, which fromSavedStateHandle reads back as Boolean? before its
        // null check.
        result.set("productIsEnabled", this.productIsEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MotivationSelectCategoryFragmentArgs {
            // The class loader must be set before the get below so the Bundle can unmarshal
            // FortuneInfoModel when it is Parcelable.
            bundle.classLoader = MotivationSelectCategoryFragmentArgs::class.java.classLoader
            val __productInfo : FortuneInfoModel?
            if (bundle.containsKey("productInfo")) {
                if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
                    // A stored null yields null, while a stored value of another type makes this
                    // cast throw ClassCastException.
                    __productInfo = bundle.get("productInfo") as FortuneInfoModel?
                } else {
                    throw UnsupportedOperationException(FortuneInfoModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productInfo\" is missing and does not have an android:defaultValue")
            }
            val __productIsEnabled : Boolean
            if (bundle.containsKey("productIsEnabled")) {
                // A present key is read with getBoolean; an absent key falls back to true,
                // matching the constructor default rather than getBoolean's own false.
                __productIsEnabled = bundle.getBoolean("productIsEnabled")
            } else {
                __productIsEnabled = true
            }
            return MotivationSelectCategoryFragmentArgs(productInfo = __productInfo,
                    productIsEnabled = __productIsEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MotivationSelectCategoryFragmentArgs {
            val __productInfo : FortuneInfoModel?
            if (savedStateHandle.contains("productInfo")) {
                if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
                    __productInfo = savedStateHandle["productInfo"]
                } else {
                    throw UnsupportedOperationException(FortuneInfoModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productInfo\" is missing and does not have an android:defaultValue")
            }
            val __productIsEnabled : Boolean?
            if (savedStateHandle.contains("productIsEnabled")) {
                // A present key holding null is rejected below, whereas a missing key gives true,
                // so the flag can never end up null even though productInfo can.
                __productIsEnabled = savedStateHandle["productIsEnabled"]
                if (__productIsEnabled == null) {
                    throw IllegalArgumentException("Argument \"productIsEnabled\" of type boolean does not support null values")
                }
            } else {
                __productIsEnabled = true
            }
            return MotivationSelectCategoryFragmentArgs(productInfo = __productInfo,
                    productIsEnabled = __productIsEnabled)
        }
    }
}
