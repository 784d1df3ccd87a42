/*
 * Carries the three values a reading screen receives (two nullable models and an integer position)
 * and converts them to and from a Bundle or a SavedStateHandle. The to-methods always write all
 * three keys. The from-methods require both model keys to exist but let position fall back to 0,
 * so an instance written by toBundle reads back equal through fromBundle. For each model, the
 * storage call is picked at run time by checking whether its class is Parcelable or Serializable,
 * and an UnsupportedOperationException is thrown if it is neither. Key strings must match between
 * the writing and reading methods.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.MotivationalReadingListData
import java.io.Serializable

/**
 * Both models are nullable, so null is a legal value and is distinct from the key being absent;
 * position defaults to 0 when omitted here and when missing on read.
 */
data class DailyMotivationReadingFragmentArgs(
    val motivationalReadingData: MotivationalReadingListData?,
    val categoryModel: MotivationalCategoryData?,
    val position: Int = 0,
) {
    /**
     * Builds a fresh Bundle on every call and stores a null model under its key, which keeps
     * fromBundle from rejecting it as missing. For example, position 3 with a null reading and a
     * category yields three keys: position=3, motivationalReadingData=null and categoryModel set
     * to the category.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable; casting a null value to Parcelable? succeeds and stores null.
        if (Parcelable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
            result.putParcelable("motivationalReadingData", this.motivationalReadingData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
            result.putSerializable("motivationalReadingData",
                this.motivationalReadingData as java.io.Serializable?)
        } else {
            // Reached only when the model class implements neither interface; the check is made on
            // the class, so it throws even when the value is null.
            throw UnsupportedOperationException(MotivationalReadingListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.putParcelable("categoryModel", this.categoryModel as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.putSerializable("categoryModel", this.categoryModel as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(MotivationalCategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back, and the same
     * Parcelable-first check decides how each model is stored.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("position", this.position)
        if (Parcelable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
            result.set("motivationalReadingData", this.motivationalReadingData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
            result.set("motivationalReadingData", this.motivationalReadingData as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(MotivationalReadingListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.set("categoryModel", this.categoryModel as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
            result.set("categoryModel", this.categoryModel as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(MotivationalCategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyMotivationReadingFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal app-defined
            // Parcelable classes such as the two models.
            bundle.classLoader = DailyMotivationReadingFragmentArgs::class.java.classLoader
            val __position : Int
            // Position is optional: a missing key gives 0, the same default as the constructor.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            val __motivationalReadingData : MotivationalReadingListData?
            if (bundle.containsKey("motivationalReadingData")) {
                if (Parcelable::class.java.isAssignableFrom(MotivationalReadingListData::class.java) ||
                            Serializable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
                    // A stored null reads back as null, while a stored value of another type makes
                    // this cast throw ClassCastException.
                    __motivationalReadingData = bundle.get("motivationalReadingData") as MotivationalReadingListData?
                } else {
                    throw UnsupportedOperationException(MotivationalReadingListData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key is an error here; a key that is present but holds null
                // passes.
                throw IllegalArgumentException("Required argument \"motivationalReadingData\" is missing and does not have an android:defaultValue")
            }
            val __categoryModel : MotivationalCategoryData?
            if (bundle.containsKey("categoryModel")) {
                if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java) ||
                            Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
                    __categoryModel = bundle.get("categoryModel") as MotivationalCategoryData?
                } else {
                    throw UnsupportedOperationException(MotivationalCategoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryModel\" is missing and does not have an android:defaultValue")
            }
            return DailyMotivationReadingFragmentArgs(motivationalReadingData =
                    __motivationalReadingData, categoryModel = __categoryModel, position =
                    __position)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailyMotivationReadingFragmentArgs {
            // Unlike fromBundle, this method rejects a position key that is present but holds
            // null, because the value is read as a nullable Int rather than a primitive.
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = 0
            }
            val __motivationalReadingData : MotivationalReadingListData?
            if (savedStateHandle.contains("motivationalReadingData")) {
                if (Parcelable::class.java.isAssignableFrom(MotivationalReadingListData::class.java) ||
                            Serializable::class.java.isAssignableFrom(MotivationalReadingListData::class.java)) {
                    // Read with the handle's generic get typed by the variable; a stored null is
                    // accepted here just as in fromBundle.
                    __motivationalReadingData = savedStateHandle["motivationalReadingData"]
                } else {
                    throw UnsupportedOperationException(MotivationalReadingListData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same rule as fromBundle: the key must exist even when its value is null.
                throw IllegalArgumentException("Required argument \"motivationalReadingData\" is missing and does not have an android:defaultValue")
            }
            val __categoryModel : MotivationalCategoryData?
            if (savedStateHandle.contains("categoryModel")) {
                if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java) ||
                            Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
                    __categoryModel = savedStateHandle["categoryModel"]
                } else {
                    throw UnsupportedOperationException(MotivationalCategoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryModel\" is missing and does not have an android:defaultValue")
            }
            return DailyMotivationReadingFragmentArgs(motivationalReadingData =
                    __motivationalReadingData, categoryModel = __categoryModel, position =
                    __position)
        }
    }
}
