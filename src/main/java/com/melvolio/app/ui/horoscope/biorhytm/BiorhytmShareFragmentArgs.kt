/*
 * Converts a fragment's navigation arguments between this typed data class and Android's two
 * key-value containers, Bundle and SavedStateHandle. The arguments are an integer position and an
 * optional DailyFortuneDetail. The to* methods write the keys "position" and "biorhythmData", and
 * the companion's from* methods read the same keys back, so the key strings must match exactly on
 * both sides. The detail is stored as Parcelable when its class implements Parcelable, and as
 * Serializable otherwise. When reading, a missing position throws, while a missing detail becomes
 * null.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.melvolio.app.model.api.DailyFortuneDetail
import java.io.Serializable

/**
 * position has no default and must always be supplied; biorhythmData defaults to null.
 */
data class BiorhytmShareFragmentArgs(
    val position: Int,
    val biorhythmData: DailyFortuneDetail? = null,
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        // The branch is chosen at run time from DailyFortuneDetail's declared interfaces, not from
        // the value. A null detail still takes a branch and is written as an explicit null entry.
        // If the class implements neither interface, no "biorhythmData" key is written, and
        // fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
            result.putParcelable("biorhythmData", this.biorhythmData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
            result.putSerializable("biorhythmData", this.biorhythmData as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("position", this.position)
        // Same choice as in toBundle. A null detail becomes a present key holding null, so
        // fromSavedStateHandle finds the key and returns null for it.
        if (Parcelable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
            result.set("biorhythmData", (this.biorhythmData as Parcelable?))
        } else if (Serializable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
            result.set("biorhythmData", (this.biorhythmData as Serializable?))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BiorhytmShareFragmentArgs {
            // Gives the bundle this app's class loader so that app-defined Parcelable values can
            // be unmarshalled when they are read below.
            bundle.classLoader = BiorhytmShareFragmentArgs::class.java.classLoader
            val __position : Int
            // There is no fallback value, so building the args from a bundle without "position"
            // fails immediately rather than producing a default of 0.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __biorhythmData : DailyFortuneDetail?
            if (bundle.containsKey("biorhythmData")) {
                // When the key is present but the class implements neither interface, reading
                // throws instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(DailyFortuneDetail::class.java) || Serializable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
                    // bundle.get returns an untyped value, and the cast throws ClassCastException
                    // if another type was stored under this key.
                    __biorhythmData = bundle.get("biorhythmData") as DailyFortuneDetail?
                } else {
                    throw UnsupportedOperationException(DailyFortuneDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __biorhythmData = null
            }
            return BiorhytmShareFragmentArgs(__position, __biorhythmData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BiorhytmShareFragmentArgs {
            // Declared nullable because a SavedStateHandle can hold an explicit null under a
            // present key, and that case is rejected separately from a missing key.
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __biorhythmData : DailyFortuneDetail?
            if (savedStateHandle.contains("biorhythmData")) {
                if (Parcelable::class.java.isAssignableFrom(DailyFortuneDetail::class.java) || Serializable::class.java.isAssignableFrom(DailyFortuneDetail::class.java)) {
                    __biorhythmData = savedStateHandle["biorhythmData"]
                } else {
                    throw UnsupportedOperationException(DailyFortuneDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __biorhythmData = null
            }
            return BiorhytmShareFragmentArgs(__position, __biorhythmData)
        }
    }
}
