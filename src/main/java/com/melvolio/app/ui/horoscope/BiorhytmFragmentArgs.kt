/*
 * Carries the screen's one required navigation argument, a BioRhythm array, to and from a Bundle
 * under the key "bioRhytm". fromBundle rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package com.melvolio.app.ui.horoscope

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvolio.app.model.api.BioRhythm
import kotlin.jvm.JvmStatic

data class BiorhytmFragmentArgs(
    val bioRhytm: Array<BioRhythm>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("bioRhytm", this.bioRhytm)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BiorhytmFragmentArgs {
            // Set so the Bundle can unmarshal the app's BioRhythm parcelables.
            bundle.classLoader = BiorhytmFragmentArgs::class.java.classLoader
            val __bioRhytm : Array<BioRhythm>?
            if (bundle.containsKey("bioRhytm")) {
                val parcelables = bundle.getParcelableArray("bioRhytm")
                if (parcelables != null) {
                    // getParcelableArray returns Parcelable elements, so each one is cast to build
                    // a typed array. An element of another type throws ClassCastException.
                    __bioRhytm = parcelables.map {
                        it as BioRhythm
                    }.toTypedArray()
                } else {
                    __bioRhytm = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"bioRhytm\" is missing and does not have an android:defaultValue")
            }
            if (__bioRhytm == null) {
                throw IllegalArgumentException("Argument \"bioRhytm\" is marked as non-null but was passed a null value.")
            }
            return BiorhytmFragmentArgs(__bioRhytm)
        }
    }
}
