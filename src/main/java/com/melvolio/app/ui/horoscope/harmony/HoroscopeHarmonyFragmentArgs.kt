/*
 * Carries a required array of ZodiacSigns to the harmony screen as a navigation argument stored in
 * a Bundle. toBundle writes the array under the key "zodiagSignsHarmony" and fromBundle reads that
 * same key, so the two must stay in step.
 */
package com.melvolio.app.ui.horoscope.harmony

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.melvolio.app.model.api.ZodiacSigns

/**
 * @param zodiagSignsHarmony Passing this argument is required, and it must be of type ZodiacSigns[]
 */
data class HoroscopeHarmonyFragmentArgs(
    val zodiagSignsHarmony: Array<ZodiacSigns>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("zodiagSignsHarmony", this.zodiagSignsHarmony)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HoroscopeHarmonyFragmentArgs {
            // Set before reading, so the Parcelable ZodiacSigns elements are rebuilt with this
            // class's loader.
            bundle.classLoader = HoroscopeHarmonyFragmentArgs::class.java.classLoader
            val __zodiagSignsHarmony : Array<ZodiacSigns>?
            if (bundle.containsKey("zodiagSignsHarmony")) {
                // getParcelableArray returns a Parcelable array, so each element is cast back. An
                // element of another type makes the cast throw ClassCastException.
                __zodiagSignsHarmony = bundle.getParcelableArray("zodiagSignsHarmony")?.map { it as ZodiacSigns }?.toTypedArray()
                if (__zodiagSignsHarmony == null) {
                    throw IllegalArgumentException("Argument \"zodiagSignsHarmony\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"zodiagSignsHarmony\" is missing and does not have an android:defaultValue")
            }
            return HoroscopeHarmonyFragmentArgs(__zodiagSignsHarmony)
        }
    }


}
