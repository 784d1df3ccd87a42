/*
 * Carries the three arguments of the daily motivation screen and converts them to and from a
 * Bundle or a SavedStateHandle under the fixed keys "categoryModel", "productInfo" and
 * "productIsEnabled". The two writers, toBundle and toSavedStateHandle, and the two readers,
 * fromBundle and fromSavedStateHandle, must agree on those keys and on how each model type is
 * stored, so a change on one side needs the same change on the other. For each model type, a
 * runtime check on the class picks Parcelable first and Serializable second, and throws
 * UnsupportedOperationException if the type is neither. The two model keys are required even when
 * their value is null, while productIsEnabled falls back to true.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import java.io.Serializable

/**
 * Both model properties are nullable, so null is a valid stored value; on reading, only a missing
 * key is an error.
 */
data class DailyMotivationFragmentArgs(
    val categoryModel: MotivationalCategoryData?,
    val productInfo: FortuneInfoModel?,
    val productIsEnabled: Boolean = true
) {
    /**
     * Builds a new Bundle on each call; the key names written here are the ones fromBundle looks
     * up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not on the value, so the same branch runs on every call,
        // including when categoryModel is null; a null is stored as an entry under the key, so
        // containsKey still finds it on reading.
        if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.putParcelable("categoryModel", this.categoryModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.putSerializable("categoryModel", this.categoryModel as Serializable?)
        } else {
            throw UnsupportedOperationException(MotivationalCategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.putParcelable("productInfo", this.productInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.putSerializable("productInfo", this.productInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(FortuneInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, so a Bundle made here never relies on the default of true in fromBundle.
        result.putBoolean("productIsEnabled", this.productIsEnabled)
        return result
    }

    /**
     * Stores the same values as toBundle, but into a fresh SavedStateHandle that
     * fromSavedStateHandle can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.set("categoryModel", this.categoryModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.set("categoryModel", this.categoryModel as Serializable?)
        } else {
            throw UnsupportedOperationException(MotivationalCategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.set("productInfo", this.productInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
            result.set("productInfo", this.productInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(FortuneInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("productIsEnabled", this.productIsEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyMotivationFragmentArgs {
            val categoryModel: MotivationalCategoryData?
            val productInfo: FortuneInfoModel?
            val productIsEnabled: Boolean
            // Set before any get, so the Bundle unparcels the app's model classes with this
            // class's loader.
            bundle.setClassLoader(DailyMotivationFragmentArgs::class.java.classLoader)
            // The key must exist, but its value may be null. A Bundle that maps "categoryModel" to
            // null gives a null categoryModel, while a Bundle without the key throws
            // IllegalArgumentException.
            if (bundle.containsKey("categoryModel")) {
                if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java) || Serializable::class.java.isAssignableFrom(
                        MotivationalCategoryData::class.java
                    )
                ) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    categoryModel = bundle.get("categoryModel") as MotivationalCategoryData?
                } else {
                    throw UnsupportedOperationException(MotivationalCategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryModel\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("productInfo")) {
                if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java) || Serializable::class.java.isAssignableFrom(
                        FortuneInfoModel::class.java
                    )
                ) {
                    productInfo = bundle.get("productInfo") as FortuneInfoModel?
                } else {
                    throw UnsupportedOperationException(FortuneInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productInfo\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle holding only "categoryModel" and "productInfo" yields
            // productIsEnabled = true. Only whether the key is present decides whether the default
            // is used.
            if (bundle.containsKey("productIsEnabled")) {
                productIsEnabled = bundle.getBoolean("productIsEnabled")
            } else {
                productIsEnabled = true
            }
            return DailyMotivationFragmentArgs(categoryModel, productInfo, productIsEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailyMotivationFragmentArgs {
            val categoryModel: MotivationalCategoryData?
            val productInfo: FortuneInfoModel?
            val productIsEnabled: Boolean
            if (savedStateHandle.contains("categoryModel")) {
                if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java) || Serializable::class.java.isAssignableFrom(
                        MotivationalCategoryData::class.java
                    )
                ) {
                    // The value is read as Any and then cast, so a value of the wrong type fails
                    // here with ClassCastException.
                    categoryModel = savedStateHandle.get<Any>("categoryModel") as MotivationalCategoryData?
                } else {
                    throw UnsupportedOperationException(MotivationalCategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryModel\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("productInfo")) {
                if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java) || Serializable::class.java.isAssignableFrom(
                        FortuneInfoModel::class.java
                    )
                ) {
                    productInfo = savedStateHandle.get<Any>("productInfo") as FortuneInfoModel?
                } else {
                    throw UnsupportedOperationException(FortuneInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productInfo\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, a key that is present but holds null throws
            // IllegalArgumentException instead of falling back to true. The default of true
            // applies only when the key is absent.
            if (savedStateHandle.contains("productIsEnabled")) {
                productIsEnabled = savedStateHandle.get<Any>("productIsEnabled") as Boolean?
                    ?: throw IllegalArgumentException("Argument \"productIsEnabled\" of type boolean does not support null values")
            } else {
                productIsEnabled = true
            }
            return DailyMotivationFragmentArgs(categoryModel, productInfo, productIsEnabled)
        }
    }
}
