/*
 * Converts the single integer fortuneId argument between a typed value and a Bundle or
 * SavedStateHandle. Both directions use the same "fortuneId" key, so each toX output can be read
 * back by the matching fromX.
 */
package com.melvolio.app.ui.input

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

public data class FortuneInputFragmentArgs(public val fortuneId: Int = 0) {
    public fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("fortuneId", this.fortuneId)
        return bundle
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle.set("fortuneId", this.fortuneId)
        return handle
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FortuneInputFragmentArgs {
            bundle.setClassLoader(FortuneInputFragmentArgs::class.java.classLoader)
            // A missing key gives 0, the same as the constructor default.
            val fortuneId: Int = if (bundle.containsKey("fortuneId")) bundle.getInt("fortuneId") else 0
            return FortuneInputFragmentArgs(fortuneId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FortuneInputFragmentArgs {
            val fortuneId: Int?
            if (savedStateHandle.contains("fortuneId")) {
                fortuneId = savedStateHandle.get<Int?>("fortuneId")
                // A key that is present but holds null is rejected, while an absent key silently
                // becomes 0.
                if (fortuneId == null) {
                    throw IllegalArgumentException("Argument \"fortuneId\" of type integer does not support null values")
                }
            } else {
                fortuneId = 0
            }
            return FortuneInputFragmentArgs(fortuneId)
        }
    }
}
